package bj.android.jetpackmvvm.data.model.bean

/** The stored identity card of user/get-card; is_ok 1 means it is verified. */
data class GetCardBean(var is_ok: Int, var real_name: String, var card_number: String)
