/*
 * Packs an order's trade number and price into a Parcel as two strings, then rebuilds the bean by
 * reading them back in the same order.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class ActivityOrderBean(
    var trade_no: String,
    var price: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Creator<ActivityOrderBean> = object : Creator<ActivityOrderBean> {
            override fun createFromParcel(parcel: Parcel): ActivityOrderBean {
                // Arguments are evaluated left to right, so trade_no is read first, matching
                // writeToParcel. A null string read from the parcel makes !! throw
                // NullPointerException.
                return ActivityOrderBean(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ActivityOrderBean?>? {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trade_no)
        parcel.writeString(price)
    }
}
