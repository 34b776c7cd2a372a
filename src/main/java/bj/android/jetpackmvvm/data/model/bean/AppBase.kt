/*
 * Holds six string fields and makes them Parcelable. writeToParcel writes the strings in a fixed
 * order. The Parcel constructor, which CREATOR calls, reads them back in that same order, so the
 * two lists must change together.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * token:登录用户token
 * version:当前app版本号
 * model:手机型号
 * imei:手机设备标识
 * lng：经度
 * lat：纬度
 */
data class AppBase(
    var token: String = "",
    var model: String = "",
    var imei: String = "",
    var version: String = "",
    var lng: String = "",
    var lat: String = ""
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes (token, model, imei, version, lng, lat); a null
     * string in the parcel makes !! throw instead of falling back to the empty defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(model)
        parcel.writeString(imei)
        parcel.writeString(version)
        parcel.writeString(lng)
        parcel.writeString(lat)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppBase> {
        override fun createFromParcel(parcel: Parcel): AppBase {
            return AppBase(parcel)
        }

        override fun newArray(size: Int): Array<AppBase?> {
            return arrayOfNulls(size)
        }
    }
}
