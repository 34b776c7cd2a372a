/*
 * Parcels one indexed activity item as five strings, a nested IndexActivityBean and then a counted
 * list of ActivitytimesItemsBean. Each nested object writes itself into the same Parcel, so its
 * fields sit inline among this item's fields, and createFromParcel must call the matching CREATOR
 * at the same point. ActivityIndexBean reads these records back to back, so this layout also fixes
 * its own.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ActivityIndexItemsBean(
        var id: String,
        var day: String,
        var sign_up: String,
        var total: String,
        var type: String,
        var activity: IndexActivityBean,
        var times: ArrayList<ActivitytimesItemsBean>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(day)
        parcel.writeString(sign_up)
        parcel.writeString(total)
        parcel.writeString(type)
        activity.writeToParcel(parcel, 0)
        parcel.writeInt(times.size)
        for (item in times) {
            item.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityIndexItemsBean> {
        override fun createFromParcel(parcel: Parcel): ActivityIndexItemsBean {
            val id = parcel.readString()!!
            val day = parcel.readString()!!
            val signUp = parcel.readString()!!
            val total = parcel.readString()!!
            val type = parcel.readString()!!
            // The nested activity is read before the times count, mirroring the write order.
            val act = IndexActivityBean.CREATOR.createFromParcel(parcel)
            var count = parcel.readInt()
            val list = ArrayList<ActivitytimesItemsBean>(count)
            // When the times list was empty, the count is 0 and this loop is skipped.
            while (count != 0) {
                list.add(ActivitytimesItemsBean.CREATOR.createFromParcel(parcel))
                count--
            }
            return ActivityIndexItemsBean(id, day, signUp, total, type, act, list)
        }

        override fun newArray(size: Int): Array<ActivityIndexItemsBean?> {
            return arrayOfNulls(size)
        }
    }
}
