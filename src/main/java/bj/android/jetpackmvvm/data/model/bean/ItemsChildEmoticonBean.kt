/*
 * Carries one emoticon entry, a show flag plus four strings, through a Parcel. The secondary
 * constructor reads the values back in the order writeToParcel writes them.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ItemsChildEmoticonBean(
    var show: Boolean = false,
    var name: String,
    var id: String,
    var thumbnail: String,
    var pic:String
):Parcelable {
    /**
     * CREATOR uses this constructor. Any non-zero int becomes show = true, and each readString()!!
     * throws if its slot was null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is stored as an int: 1 for true, 0 for false.
        parcel.writeInt(if (show) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(thumbnail)
        parcel.writeString(pic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemsChildEmoticonBean> {
        override fun createFromParcel(parcel: Parcel): ItemsChildEmoticonBean {
            return ItemsChildEmoticonBean(parcel)
        }

        override fun newArray(size: Int): Array<ItemsChildEmoticonBean?> {
            return arrayOfNulls(size)
        }
    }
}
