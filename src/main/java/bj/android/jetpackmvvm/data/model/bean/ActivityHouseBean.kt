/*
 * Flattens a day and its ActivityHouseItemsBean list into a Parcel and rebuilds it;
 * createFromParcel must read fields in exactly the order writeToParcel wrote them, or every later
 * read shifts.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ActivityHouseBean(
        var day: String,
        var items: ArrayList<ActivityHouseItemsBean>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        // The item count is written before the records so the reader knows when to stop; an empty
        // list writes just 0 and no records.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityHouseBean> {
        override fun createFromParcel(parcel: Parcel): ActivityHouseBean {
            val day = parcel.readString()!!
            var count = parcel.readInt()
            val list = ArrayList<ActivityHouseItemsBean>(count)
            while (count != 0) {
                list.add(ActivityHouseItemsBean.CREATOR.createFromParcel(parcel))
                count--
            }
            return ActivityHouseBean(day, list)
        }

        override fun newArray(size: Int): Array<ActivityHouseBean?> {
            return arrayOfNulls(size)
        }
    }
}
