package bj.android.jetpackmvvm.data.model.bean

/** One page of user/feedback-list. */
data class FeedbackListResponse(var page: Int, var items: ArrayList<ItemResponse>)
