/*
 * Result of a phone-number login or registration, with id, token, profile and counter fields that
 * each default to 0 or an empty string. It is parcelled field by field, and the Parcel constructor
 * reads back in exactly the order writeToParcel writes: one Long, then strings and ints
 * interleaved as declared.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 手机号登录或注册信息
 */
data class RegisterMobileResponse(
    var id: Long = 0,
    var nickname: String = "",
    var is_update: Int = 0, //是否补全过资料 0否 1是
    var avatar: String = "",
    var token: String = "",
    var phone: String = "",
    var rc: String = "",
    var age: Int = 0,
    var sex: Int = 0,
    var city_code: Int = 0,
    var exposure_num: Int = 0,
    var liked_num: Int = 0,
    var like_each_other_num: Int = 0,
) : Parcelable {
    /**
     * Meaning comes only from position: swapping two adjacent Int reads such as age and sex would
     * still parse, but each value would land in the other field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
       parcel.readInt(),
        parcel.readInt(),
    )

    /**
     * A field added to the class needs a write here and a read at the same position in the
     * constructor, or every value after it shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(nickname)
        parcel.writeInt(is_update)
        parcel.writeString(avatar)
        parcel.writeString(token)
        parcel.writeString(phone)
        parcel.writeString(rc)
        parcel.writeInt(age)
        parcel.writeInt(sex)
        parcel.writeInt(city_code)
        parcel.writeInt(exposure_num)
        parcel.writeInt(liked_num)
        parcel.writeInt(like_each_other_num)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterMobileResponse> {
        override fun createFromParcel(parcel: Parcel): RegisterMobileResponse {
            return RegisterMobileResponse(parcel)
        }

        override fun newArray(size: Int): Array<RegisterMobileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
