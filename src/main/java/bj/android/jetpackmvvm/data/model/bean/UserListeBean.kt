package bj.android.jetpackmvvm.data.model.bean

/** Reply of the face API's faceset/group/getusers: the user ids registered in the group. */
data class UserListeBean(var result: Result) {
    data class Result(var user_id_list: List<String>)
}
