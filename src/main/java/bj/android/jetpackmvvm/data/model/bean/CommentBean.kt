package bj.android.jetpackmvvm.data.model.bean

/** Reply of posts/comment: the id of the new comment. */
data class CommentBean(var id: String)
