package bj.android.jetpackmvvm.data.model.bean

/** Counts of user/feedback-view: feedback received, taken up as projects, and solved. */
data class FeedBackResponse(var receive: Int, var project: Int, var solve: Int)
