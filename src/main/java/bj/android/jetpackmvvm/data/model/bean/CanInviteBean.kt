/*
 * Carries an integer status and a message, and copies both through a Parcel in the order is_ok,
 * then msg.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class CanInviteBean(
        var is_ok:Int,
        var msg:String
        ):Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(is_ok)
        parcel.writeString(msg)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CanInviteBean> = object : Parcelable.Creator<CanInviteBean> {
            // The !! throws if a null string is read, which writeToParcel cannot produce since msg
            // is non-null.
            override fun createFromParcel(parcel: Parcel): CanInviteBean? = CanInviteBean(parcel.readInt(),parcel.readString()!!)
            override fun newArray(size: Int): Array<CanInviteBean?> = arrayOfNulls(size)
        }
    }
}
