/*
 * Carries a time string and a count num through a Parcel. The string is written before the int so
 * that the Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class LmlistBean(
    var time: String,
    var num: Int
) : Parcelable {
    /**
     * A null time string in the parcel makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeInt(num)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LmlistBean> {
        override fun createFromParcel(parcel: Parcel): LmlistBean {
            return LmlistBean(parcel)
        }

        override fun newArray(size: Int): Array<LmlistBean?> {
            return arrayOfNulls(size)
        }
    }
}
