package bj.android.jetpackmvvm.data.model.enums

/** What a web page's collect action stores; only web links are collected here. */
enum class CollectType(val type: Int) {
    Url(1)
}
