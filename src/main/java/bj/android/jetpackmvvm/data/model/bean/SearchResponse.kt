/*
 * Carries id, link, name, order and visible through an Android Parcel. writeToParcel writes them
 * as int, string, string, int, int, and the Parcel constructor reads them back in exactly that
 * sequence.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchResponse(var id: Int,var link: String,var name: String,var order: Int,var visible: Int) : Parcelable{
    /**
     * The !! on each readString holds because link and name are non-null String properties, so
     * writeToParcel never stores null for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(link)
        parcel.writeString(name)
        parcel.writeInt(order)
        parcel.writeInt(visible)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResponse> {
        override fun createFromParcel(parcel: Parcel): SearchResponse {
            return SearchResponse(parcel)
        }

        override fun newArray(size: Int): Array<SearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
