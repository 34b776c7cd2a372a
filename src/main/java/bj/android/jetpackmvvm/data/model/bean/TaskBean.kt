/*
 * Wraps a conversation stage's task name so it can go into a Bundle or Intent as a Parcelable. The
 * parcel holds that one string, which CREATOR reads back.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/** The task of a conversation stage (shown by its name). */
data class TaskBean(var name: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TaskBean> {
        override fun createFromParcel(parcel: Parcel): TaskBean = TaskBean(parcel.readString()!!)

        override fun newArray(size: Int): Array<TaskBean?> = arrayOfNulls(size)
    }
}
