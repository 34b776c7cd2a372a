/*
 * Holds a paged result made of two lists of TopResponse items and a page number, and flattens it
 * into a Parcel and back. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order: list, then page, then top.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class BeckoningResponse(var list: ArrayList<TopResponse>,
                             var page: Int,
                             var top: ArrayList<TopResponse>) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its size followed by the items themselves
        parcel.writeInt(list.size)
        for (item in list) {
            // Items are written with no null marker or class name, so reading has to call
            // TopResponse.CREATOR directly and relies on it consuming exactly what this call
            // wrote.
            item.writeToParcel(parcel, 0)
        }
        parcel.writeInt(page)
        parcel.writeInt(top.size)
        for (item in top) {
            item.writeToParcel(parcel, 0)
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BeckoningResponse?> = object : Parcelable.Creator<BeckoningResponse?> {
                override fun createFromParcel(parcel: Parcel): BeckoningResponse {
                    val list = arrayListOf<TopResponse>()
                    // The leading count drives the loop; with a count of 0 an empty list is built
                    // and the next int read is page.
                    repeat(parcel.readInt()){
                        list.add(TopResponse.CREATOR.createFromParcel(parcel))
                    }
                    val page = parcel.readInt()
                    val top = arrayListOf<TopResponse>()
                    repeat(parcel.readInt()){
                        top.add(TopResponse.CREATOR.createFromParcel(parcel))
                    }
                    return BeckoningResponse(list, page, top)
                }
                override fun newArray(size: Int): Array<BeckoningResponse?> = arrayOfNulls(size)
            }
    }
}
