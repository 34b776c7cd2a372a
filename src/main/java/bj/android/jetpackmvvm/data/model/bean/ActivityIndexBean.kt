/*
 * Parcels a day, its fmt_time and a list of ActivityIndexItemsBean records by writing the two
 * strings, then the item count, then each item; createFromParcel reads the same sequence back.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ActivityIndexBean(
        var day: String,
        var fmt_time: String,
        var items: ArrayList<ActivityIndexItemsBean>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeString(fmt_time)
        // The size written here drives the read loop, which builds one item per count, so with
        // three items it reads three records and stops at 0.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityIndexBean> {
        override fun createFromParcel(parcel: Parcel): ActivityIndexBean {
            val day = parcel.readString()!!
            val fmtTime = parcel.readString()!!
            var count = parcel.readInt()
            val list = ArrayList<ActivityIndexItemsBean>(count)
            while (count != 0) {
                list.add(ActivityIndexItemsBean.CREATOR.createFromParcel(parcel))
                count--
            }
            return ActivityIndexBean(day, fmtTime, list)
        }

        override fun newArray(size: Int): Array<ActivityIndexBean?> {
            return arrayOfNulls(size)
        }
    }
}
