/*
 * Moves an emoticon group across Android parcels: its name, a state value and a list of child
 * entries. writeToParcel writes name, state, the child count and then each child's own record in
 * line. CREATOR reads the values back in the same order, so both sides must change together.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ItemsEmoticonBean(
    var name: String,
    var state: Int = 0,
    var items: ArrayList<ItemsChildEmoticonBean>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(state)
        // The count goes first so the reader knows how many child records follow. With three
        // items, the parcel holds 3 and then three child records.
        dest.writeInt(items.size)
        items.forEach {
            it.writeToParcel(dest, 0)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemsEmoticonBean> = object : Parcelable.Creator<ItemsEmoticonBean> {
            override fun createFromParcel(source: Parcel): ItemsEmoticonBean {
                val name=source.readString()
                val state=source.readInt()
                val listSize=source.readInt()
                val list=ArrayList<ItemsChildEmoticonBean>(listSize)
                var listC=listSize
                // Counts down from the stored size, so a size of 0 skips the loop and gives an
                // empty list.
                while (listC!=0){
                    list.add(ItemsChildEmoticonBean.CREATOR.createFromParcel(source))
                    listC--
                }
                return ItemsEmoticonBean(name,state,list)
            }

            override fun newArray(size: Int): Array<ItemsEmoticonBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
