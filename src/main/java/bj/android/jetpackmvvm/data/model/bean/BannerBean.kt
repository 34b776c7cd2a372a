package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

//  添加数据类，自动实现类中的 equals()/hashCode() 与 toString()
@Parcelize
data class BannerBean(
    var id: Int,
    var title: String,
    var url: String,
    var pic: String,
    var type: Int
) : Parcelable
