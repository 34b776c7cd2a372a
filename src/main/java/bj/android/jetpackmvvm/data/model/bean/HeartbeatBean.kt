package bj.android.jetpackmvvm.data.model.bean

/** One page of relation/heartbeat (the chat-room messages). */
data class HeartbeatBean(var page: Int, var items: ArrayList<HeartbeatItemsBean>)
