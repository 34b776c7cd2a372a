/*
 * Carries an id, a count, a like-count string and a list of ItemsBeckoningListBean through a
 * Parcel. The list is written as its size followed by each item's own parcel data. The constructor
 * reads it back by calling the item CREATOR that many times.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class BeckoningListBean(var id:String,var last_num:Int,var last_like_num:String,var items:ArrayList<ItemsBeckoningListBean>):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.run {
            // items are stored as a count followed by each item's own parcel data
            var count = parcel.readInt()
            val list = ArrayList<ItemsBeckoningListBean>(count)
            // The loop decrements count to zero, so a stored size of 3 reads exactly three items
            // and a size of 0 yields an empty list.
            while (count != 0) {
                list.add(ItemsBeckoningListBean.CREATOR.createFromParcel(parcel))
                count--
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(last_num)
        parcel.writeString(last_like_num)
        // The size must precede the items so the reading constructor knows how many items to
        // consume.
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel,0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BeckoningListBean> {
        override fun createFromParcel(parcel: Parcel): BeckoningListBean {
            return BeckoningListBean(parcel)
        }

        override fun newArray(size: Int): Array<BeckoningListBean?> {
            return arrayOfNulls(size)
        }
    }
}
