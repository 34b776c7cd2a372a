package bj.android.jetpackmvvm.data.model.bean

/**
 * The activity summary an order carries as JSON text in its extra; end_at is
 * "yyyy-MM-dd HH:mm:ss".
 */
data class OrderListExtraBean(
    var activity_cover: String,
    var activity_name: String,
    var activity_place: String,
    var activity_brief: String,
    var day: String,
    var start: String,
    var end: String,
    var time: String,
    var end_at: String
)
