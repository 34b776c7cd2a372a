/*
 * Holds an article's title and display date so it can travel between Android components as a
 * Parcelable and also be Java-serialized. The parcel holds title first, then niceDate.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** An article of the navigation and share lists (also kept inside ShareResponse's serialized page). */
data class AriticleResponse(var title: String, var niceDate: String) : Parcelable, Serializable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(niceDate)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AriticleResponse> {
        /**
         * Reads the strings back in the order they were written; a null string in either slot
         * throws at the !!.
         */
        override fun createFromParcel(parcel: Parcel): AriticleResponse =
            AriticleResponse(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<AriticleResponse?> = arrayOfNulls(size)
    }
}
