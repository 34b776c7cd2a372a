package bj.android.jetpackmvvm.data.model.bean

/** A collected web link: its name (HTML text) and URL. */
data class CollectUrlResponse(var name: String, var link: String)
