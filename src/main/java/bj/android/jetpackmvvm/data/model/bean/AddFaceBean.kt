package bj.android.jetpackmvvm.data.model.bean

/**
 * Reply of the face API's faceset/user/add. The callers only check error_code on the raw JSON and
 * read no member of the parsed bean.
 */
class AddFaceBean
