/*
 * Holds six free-text profile fields and parcels them as six strings in a fixed order: brief,
 * hobby, like, hate, title, extra. createFromParcel reads them back by position.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class Extend(
        var brief: String,
        var hobby: String,
        var like: String,
        var hate: String,
        var title: String,
        var extra: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any change to this order must also be made in createFromParcel, because fields are
        // matched by position, not by name.
        parcel.run {
            writeString(brief)
            writeString(hobby)
            writeString(like)
            writeString(hate)
            writeString(title)
            writeString(extra)
        }
    }

    companion object CREATOR : Parcelable.Creator<Extend> {
        override fun createFromParcel(parcel: Parcel): Extend {
            // Any null string in the parcel throws at its !! check.
            return Extend(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Extend?> {
            return arrayOfNulls(size)
        }
    }
}
