package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/** One cost line of an activity: what it is for and its price (decimal text). */
data class CostDetailBean(var note: String, var price: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(note)
        parcel.writeString(price)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CostDetailBean> {
        override fun createFromParcel(parcel: Parcel): CostDetailBean =
            CostDetailBean(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<CostDetailBean?> = arrayOfNulls(size)
    }
}
