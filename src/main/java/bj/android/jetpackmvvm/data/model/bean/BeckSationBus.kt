/*
 * Carries an integer type and a user_id string through a Parcel, writing the int before the string
 * and reading them back in that same order.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class BeckSationBus(var type:Int,var user_id:String):Parcelable{
    /**
     * If readString returns null, the !! throws a NullPointerException instead of storing a null
     * user_id.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(user_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BeckSationBus> {
        override fun createFromParcel(parcel: Parcel): BeckSationBus {
            return BeckSationBus(parcel)
        }

        override fun newArray(size: Int): Array<BeckSationBus?> {
            return arrayOfNulls(size)
        }
    }
}
