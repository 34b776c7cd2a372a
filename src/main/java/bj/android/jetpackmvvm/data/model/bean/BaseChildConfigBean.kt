package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One server setting of BaseConfigBean. value is text; field_type 2 means it holds a list
 * (lines split on "\r\n").
 */
data class BaseChildConfigBean(var value: String, var field_type: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeInt(field_type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BaseChildConfigBean> {
        override fun createFromParcel(parcel: Parcel): BaseChildConfigBean =
            BaseChildConfigBean(parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int): Array<BaseChildConfigBean?> = arrayOfNulls(size)
    }
}
