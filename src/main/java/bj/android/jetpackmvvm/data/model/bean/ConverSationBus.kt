/*
 * Carries a type code and a user id through a Parcel. writeToParcel and the Parcel constructor use
 * the same order: the int first, then the string.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ConverSationBus(
    var type: Int,
    var user_id: String,
):Parcelable{
    /**
     * readString()!! throws if the Parcel holds a null string at this position.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(user_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConverSationBus> {
        override fun createFromParcel(parcel: Parcel): ConverSationBus {
            return ConverSationBus(parcel)
        }

        override fun newArray(size: Int): Array<ConverSationBus?> {
            return arrayOfNulls(size)
        }
    }
}
