/*
 * Packs nickname, avatar, chose and sex into a Parcel and restores them through CREATOR. The three
 * strings are read before the int, in exactly the order they were written, so reordering either
 * side alone misreads every later field.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class MeBean(
    var nickname: String,
    var avatar: String,
    var chose: String,
    var sex: Int
) : Parcelable {
    /**
     * Any null string read here makes !! throw a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(chose)
        parcel.writeInt(sex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeBean> {
        override fun createFromParcel(parcel: Parcel): MeBean {
            return MeBean(parcel)
        }

        override fun newArray(size: Int): Array<MeBean?> {
            return arrayOfNulls(size)
        }
    }
}
