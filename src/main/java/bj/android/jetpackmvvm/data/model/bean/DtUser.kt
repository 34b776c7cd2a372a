/*
 * Carries a user's id, nickname, avatar, sex and age across an Android Parcel. writeToParcel and
 * the CREATOR must agree on field order: three strings, then two ints.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class DtUser(var id: String, var nickname: String, var avatar: String, var sex: Int, var age: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(nickname)
            writeString(avatar)
            writeInt(sex)
            writeInt(age)
        }
    }

    companion object CREATOR : Parcelable.Creator<DtUser> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. A null string throws at
         * its !! check.
         */
        override fun createFromParcel(parcel: Parcel): DtUser = DtUser(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<DtUser?> {
            return arrayOfNulls(size)
        }
    }
}
