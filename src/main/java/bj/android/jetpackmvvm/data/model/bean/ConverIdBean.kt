/*
 * Carries an id string and a first-send flag through a Parcel. The id is written and read before
 * the flag, the flag is stored as 1 or 0, and any non-zero int reads back as true.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ConverIdBean(
    var id: String,
    @JvmField var isFist_Send: Boolean,
):Parcelable{
    fun isFist_Send(): Boolean = isFist_Send
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isFist_Send) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConverIdBean> {
        override fun createFromParcel(parcel: Parcel): ConverIdBean {
            return ConverIdBean(parcel)
        }

        override fun newArray(size: Int): Array<ConverIdBean?> {
            return arrayOfNulls(size)
        }
    }
}
