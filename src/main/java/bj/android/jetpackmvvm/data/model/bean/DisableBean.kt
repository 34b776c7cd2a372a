package bj.android.jetpackmvvm.data.model.bean

/** A banned user of user/disable-list: nickname, the reason and when the ban ends. */
data class DisableBean(var nickname: String, var reason: String, var time: String)
