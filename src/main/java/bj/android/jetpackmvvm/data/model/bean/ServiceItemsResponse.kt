/*
 * Holds is_system, is_like, avatar, nickname, msg and id, and flattens them into an Android
 * Parcel. Fields are written as int, int, string, string, string, int and read back in the same
 * sequence. ServiceBean relies on this layout to read several records one after another.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ServiceItemsResponse(var is_system: Int,var is_like: Int,var avatar: String,var nickname: String,
                                var msg: String,var id: Int) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()) {
    }

    /**
     * Changing the order or the types here without matching the Parcel constructor would shift
     * every later read. That includes the records that follow this one inside a ServiceBean list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(is_system)
        parcel.writeInt(is_like)
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeString(msg)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceItemsResponse> {
        override fun createFromParcel(parcel: Parcel): ServiceItemsResponse {
            return ServiceItemsResponse(parcel)
        }

        override fun newArray(size: Int): Array<ServiceItemsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
