/*
 * Packs a page number and a list of order items into a Parcel and back: first the page, then the
 * item count, then each item through OrderListItemsBean's own parcel methods.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderListBean(var page:Int, var items:ArrayList<OrderListItemsBean>):Parcelable
{
    // The stored count bounds the loop, so an empty list reads back no items.
    constructor(parcel: Parcel)  :this(parcel.readInt(),arrayListOf<OrderListItemsBean>().apply {
        for (i in 0 until parcel.readInt()) {
            add(OrderListItemsBean.CREATOR.createFromParcel(parcel))
        }}){

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel,0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderListBean> {
        override fun createFromParcel(parcel: Parcel): OrderListBean {
            return OrderListBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderListBean?> {
            return arrayOfNulls(size)
        }
    }
}
