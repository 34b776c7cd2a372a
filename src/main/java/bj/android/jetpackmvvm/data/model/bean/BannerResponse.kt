package bj.android.jetpackmvvm.data.model.bean

/** A home banner entry (banner/json). */
data class BannerResponse(var imagePath: String)
