/*
 * Pairs a title with an image string and parcels them as two strings, and the Parcel constructor
 * must read them back in write order, title first.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RanImBean(
    var title:String,
    var image:String
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Neither field can be null, so the non-null assertions in the Parcel constructor hold.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RanImBean> {
        override fun createFromParcel(parcel: Parcel): RanImBean {
            return RanImBean(parcel)
        }

        override fun newArray(size: Int): Array<RanImBean?> {
            return arrayOfNulls(size)
        }
    }
}
