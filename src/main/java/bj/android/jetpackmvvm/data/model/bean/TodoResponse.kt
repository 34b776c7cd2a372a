package bj.android.jetpackmvvm.data.model.bean

/** A to-do entry (lg/todo); priority is a TodoType type. */
data class TodoResponse(
    var title: String,
    var content: String,
    var dateStr: String,
    var status: Int,
    var isDone: Boolean,
    var priority: Int
)
