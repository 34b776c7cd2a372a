/*
 * Packs an updated_at string and a list of content strings into an Android Parcel and rebuilds
 * them from it. The list is stored as its size followed by each string.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SensitiveResponse(var updated_at: String,var content:ArrayList<String>) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        arrayListOf<String>().apply {
            // The size read here was written just before the strings and acts as the loop count.
            // For example, a size of 3 means three readString calls, and a size of 0 reads
            // nothing.
            repeat(parcel.readInt()) {
                add(parcel.readString()!!)
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updated_at)
        // The size has to come before the strings, because the reading side needs it to know where
        // the list ends.
        parcel.writeInt(content.size)
        for (articles in content) {
            parcel.writeString(articles)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SensitiveResponse> {
        override fun createFromParcel(parcel: Parcel): SensitiveResponse {
            return SensitiveResponse(parcel)
        }

        override fun newArray(size: Int): Array<SensitiveResponse?> {
            return arrayOfNulls(size)
        }
    }
}
