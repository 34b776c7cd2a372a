/*
 * Pairs an id with a name and passes both through a Parcel as two strings.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class CateBean(var id:String,
                    var name:String):Parcelable{
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CateBean> = object : Parcelable.Creator<CateBean> {
            // Strings are read back in write order, id first; swapping the two reads would
            // silently exchange the fields.
            override fun createFromParcel(parcel: Parcel): CateBean? = CateBean(parcel.readString()!!,parcel.readString()!!)
            override fun newArray(size: Int): Array<CateBean?> = arrayOfNulls(size)
        }
    }
}
