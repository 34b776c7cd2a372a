/*
 * Parcels an emoticon group with its name, update time and item list. The list travels as a count
 * followed by each item's own parcel form, and reading takes back exactly that many items.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class EmoticonBean(
        var name: String,
        var updated_at: String,
        var items: ArrayList<ItemsEmoticonBean>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(name)
            writeString(updated_at)
            items.run {
                // The count must come before the items so createFromParcel knows how many to read.
                writeInt(items.size)
                this.forEach {
                    it.writeToParcel(parcel, 0)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<EmoticonBean> {
        override fun createFromParcel(parcel: Parcel): EmoticonBean {
            val name = parcel.readString()!!
            val updated_at = parcel.readString()!!
            var size = parcel.readInt()
            val items: ArrayList<ItemsEmoticonBean> = ArrayList(size)
            // Counts size down to zero, reading one item per pass. A size of 0 gives an empty
            // list.
            while (size != 0) {
                val item = ItemsEmoticonBean.CREATOR.createFromParcel(parcel)
                items.add(item)
                size--
            }

            return EmoticonBean(name, updated_at, items)
        }

        override fun newArray(size: Int): Array<EmoticonBean?> {
            return arrayOfNulls(size)
        }
    }
}
