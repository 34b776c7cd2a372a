package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 用户发布命名自定义对象
 */
@Parcelize
data class Topic(
    var id: String,
    var name: String
):  Parcelable
