package bj.android.jetpackmvvm.data.model.bean

/**
 * A viewed profile queued for relation/exposure (type 3 = profile viewed). Kept beside
 * ExposureBean, whose id is text: this one's id is numeric and it is filled field by field.
 */
data class ExposureBean1(var id: Int = 0, var type: Int = 0)
