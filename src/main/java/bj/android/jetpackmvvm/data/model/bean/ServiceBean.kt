/*
 * Wraps a list of ServiceItemsResponse records for passing through an Android Parcel.
 * writeToParcel stores the list size and then has each record write its own fields. The Parcel
 * constructor reads the size and calls ServiceItemsResponse.CREATOR that many times.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ServiceBean(var items: ArrayList<ServiceItemsResponse>) : Parcelable{
    constructor(parcel: Parcel) : this(
        arrayListOf<ServiceItemsResponse>().apply {
            repeat(parcel.readInt()) {
                add(ServiceItemsResponse.CREATOR.createFromParcel(parcel))
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        for (articles in items) {
            // Each record writes its fields in the order its own Parcel constructor reads them.
            // This leaves the stream positioned at the start of the next record.
            articles.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceBean> {
        override fun createFromParcel(parcel: Parcel): ServiceBean {
            return ServiceBean(parcel)
        }

        override fun newArray(size: Int): Array<ServiceBean?> {
            return arrayOfNulls(size)
        }
    }
}
