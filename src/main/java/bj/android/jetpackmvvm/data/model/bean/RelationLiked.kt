/*
 * Holds a page number and a list of ItemsResponse records, and moves them through an Android
 * Parcel. writeToParcel writes the page, then the item count, then each item. The Parcel
 * constructor reads them back in that same order, so the two must be changed together.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RelationLiked(var page: Int, var items:ArrayList<ItemsResponse>) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        arrayListOf<ItemsResponse>().apply {
            // The count written before the items sets how many ItemsResponse records are read. For
            // example, a count of 2 reads two records, and a count of 0 leaves the list empty.
            repeat(parcel.readInt()) {
                add(ItemsResponse.CREATOR.createFromParcel(parcel))
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeInt(items.size)
        for (articles in items) {
            articles.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelationLiked> {
        override fun createFromParcel(parcel: Parcel): RelationLiked {
            return RelationLiked(parcel)
        }

        override fun newArray(size: Int): Array<RelationLiked?> {
            return arrayOfNulls(size)
        }
    }
}
