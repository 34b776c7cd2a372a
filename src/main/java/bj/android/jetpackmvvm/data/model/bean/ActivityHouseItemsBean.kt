/*
 * Parcels the four string fields of one activity-house item in a fixed order; ActivityHouseBean
 * calls writeToParcel and createFromParcel once per list element, so this field order is also part
 * of the parent's layout.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ActivityHouseItemsBean(
        var id: String,
        var trade_no: String,
        var extra: String,
        var extra_id: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(trade_no)
        parcel.writeString(extra)
        parcel.writeString(extra_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityHouseItemsBean> {
        override fun createFromParcel(parcel: Parcel): ActivityHouseItemsBean {
            // Kotlin evaluates the arguments left to right, which matches the write order; a null
            // string makes !! throw.
            return ActivityHouseItemsBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ActivityHouseItemsBean?> {
            return arrayOfNulls(size)
        }
    }
}
