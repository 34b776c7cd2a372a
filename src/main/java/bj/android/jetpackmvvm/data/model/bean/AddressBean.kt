package bj.android.jetpackmvvm.data.model.bean

/** A location fix (degrees as text), cached as CacheUtil.city and CacheUtil.loginCity. */
data class AddressBean(var lat: String, var lng: String)
