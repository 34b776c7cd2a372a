package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户信息
 */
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
) : Parcelable {
    // Written by hand (not @Parcelize): the beans that hold a user read it back inline through
    // UserBean.CREATOR / UserBean.createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(city_code)
        parcel.writeString(city_name)
        parcel.writeInt(sex)
        parcel.writeInt(is_like)
        parcel.writeString(message)
        parcel.writeInt(age)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean = UserBean(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readInt()
        )

        override fun newArray(size: Int): Array<UserBean?> = arrayOfNulls(size)
    }
}
