/*
 * Holds a user's coin count, rank, id and name, and copies them through a Parcel as int, string,
 * int, string.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class CoinInfoResponse(
        var coinCount:Int,
        var rank:String,
        var userId:Int,
        var username:String
        ):Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(coinCount)
        parcel.writeString(rank)
        parcel.writeInt(userId)
        parcel.writeString(username)
    }
   companion object {
        @JvmField val CREATOR: Parcelable.Creator<CoinInfoResponse> = object : Parcelable.Creator<CoinInfoResponse> {
            // Reads follow the write order exactly; rank and username go through !!, so a null
            // string in the parcel throws instead of building the object.
            override fun createFromParcel(parcel: Parcel): CoinInfoResponse? = CoinInfoResponse(parcel.readInt(),parcel.readString()!!,parcel.readInt(),parcel.readString()!!)
            override fun newArray(size: Int): Array<CoinInfoResponse?> = arrayOfNulls(size)
        }
        }
}
