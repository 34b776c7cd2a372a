/*
 * Parcels a page number and a counted list of ItemsListBean records; createFromParcel reads the
 * page, the count and then that many records through ItemsListBean's CREATOR, in the order they
 * were written.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ActivityListBean(
        var page: Int,
        var items: ArrayList<ItemsListBean>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityListBean> {
        override fun createFromParcel(parcel: Parcel): ActivityListBean {
            val page = parcel.readInt()
            var count = parcel.readInt()
            val list = ArrayList<ItemsListBean>(count)
            // The loop stops when count reaches 0; with page 1 and two items the Parcel holds 1,
            // then 2, then two records.
            while (count != 0) {
                list.add(ItemsListBean.CREATOR.createFromParcel(parcel))
                count--
            }
            return ActivityListBean(page, list)
        }

        override fun newArray(size: Int): Array<ActivityListBean?> {
            return arrayOfNulls(size)
        }
    }
}
