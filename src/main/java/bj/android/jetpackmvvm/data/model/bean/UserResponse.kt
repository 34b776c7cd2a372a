/*
 * Describes the other user on a like, visit or feedback row and lets it travel as a Parcelable.
 * The fields go into the parcel as id, nickname, avatar, age and city_name, and createFromParcel
 * reads them in that order, with age the only int.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/** The other user of a like, visit or feedback row. */
data class UserResponse(
    var id: String,
    var nickname: String,
    var avatar: String,
    var age: Int,
    var city_name: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeInt(age)
        parcel.writeString(city_name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserResponse> {
        override fun createFromParcel(parcel: Parcel): UserResponse = UserResponse(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!
        )

        override fun newArray(size: Int): Array<UserResponse?> = arrayOfNulls(size)
    }
}
