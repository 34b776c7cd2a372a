/*
 * Models an area that holds a nested list of AreasItemsBean and makes it Parcelable. writeToParcel
 * writes name, code, area_id and grade, then the item count and each item's own fields. The Parcel
 * constructor, used by CREATOR, reads that layout back in the same order and hands each item to
 * AreasItemsBean.CREATOR.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class AreasBean constructor(
    var name: String,
    var code: Int,
    var area_id: Int,
    var grade: Int,
    var items: ArrayList<AreasItemsBean>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        // items are stored as a count followed by each item, without per-item markers
        parcel.readInt().let { size ->
            ArrayList<AreasItemsBean>(size).apply {
                // Each item reads exactly its own fields, so the next read starts at the following
                // item; a count of 0 skips the loop and gives an empty list.
                repeat(size) { add(AreasItemsBean.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(code)
        parcel.writeInt(area_id)
        parcel.writeInt(grade)
        items.size.apply {
            parcel.writeInt(this)
            items.forEach {
                it.writeToParcel(parcel,0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AreasBean> {
        override fun createFromParcel(parcel: Parcel): AreasBean {
            return AreasBean(parcel)
        }

        override fun newArray(size: Int): Array<AreasBean?> {
            return arrayOfNulls(size)
        }
    }
}
