/*
 * Holds a payment request's seven string fields, filled from JSON through Gson and passed between
 * Android components as a Parcelable. The Parcel constructor must read the fields in the same
 * order that writeToParcel writes them, because a parcel carries no field names.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayBean(
    var appid: String,
    var partnerid: String,
    var prepayid: String,
    var timestamp: String,
    var noncestr: String,
    @SerializedName("package")
    var packageX: String,
    var sign: String,
) : Parcelable {
    /**
     * Each readString() is asserted non-null, which holds because every field is a non-null
     * String, so writeToParcel never writes a null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appid)
        parcel.writeString(partnerid)
        parcel.writeString(prepayid)
        parcel.writeString(timestamp)
        parcel.writeString(noncestr)
        parcel.writeString(packageX)
        parcel.writeString(sign)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayBean> {
        override fun createFromParcel(parcel: Parcel): PayBean {
            return PayBean(parcel)
        }

        override fun newArray(size: Int): Array<PayBean?> {
            return arrayOfNulls(size)
        }
    }
}
