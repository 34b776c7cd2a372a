package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 用户信息
 */
@Parcelize
data class UserBean(
    var id: String,
    var nickname: String,
    var avatar: String,
    var city_code: String,
    var city_name: String,
    var sex: Int,
    var is_like: Int = 0,
    var message: String,
    var age: Int
) : Parcelable
