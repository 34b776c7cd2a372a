package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/** One time slot of an activity day: its id and the start and end times ("HH:mm"). */
data class ActivitytimesItemsBean(var id: String, var start: String, var end: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(start)
        parcel.writeString(end)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActivitytimesItemsBean> {
        override fun createFromParcel(parcel: Parcel): ActivitytimesItemsBean =
            ActivitytimesItemsBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<ActivitytimesItemsBean?> = arrayOfNulls(size)
    }
}
