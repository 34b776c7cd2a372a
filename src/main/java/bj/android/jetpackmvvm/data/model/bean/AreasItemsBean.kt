/*
 * Models one sub-area that holds a list of CountyItemsBean and makes it Parcelable with the same
 * layout as AreasBean: four scalar fields, then a count and the entries. writeToParcel and the
 * Parcel constructor must keep matching order, because AreasBean reads these objects back-to-back
 * from one shared parcel.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class AreasItemsBean constructor(
    var name: String,
    var code: Int,
    var area_id: Int,
    var grade: Int,
    var countyItems: ArrayList<CountyItemsBean> = ArrayList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        // county items are stored as a count followed by each item, without per-item markers
        parcel.readInt().let { size ->
            ArrayList<CountyItemsBean>(size).apply {
                repeat(size) { add(AreasItemsBean.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(code)
        parcel.writeInt(area_id)
        parcel.writeInt(grade)
        // With the default empty countyItems only a 0 is written; with two entries the parcel
        // holds 2 followed by each entry's own written fields.
        countyItems.size.apply {
            parcel.writeInt(this)
            countyItems.forEach {
                it.writeToParcel(parcel,0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AreasItemsBean> {
        override fun createFromParcel(parcel: Parcel): AreasItemsBean {
            return AreasItemsBean(parcel)
        }

        override fun newArray(size: Int): Array<AreasItemsBean?> {
            return arrayOfNulls(size)
        }
    }
}
