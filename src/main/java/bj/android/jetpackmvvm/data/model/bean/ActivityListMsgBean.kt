/*
 * Sends a page number and its list of message items through an Android Parcel. The write order is
 * page, then item count, then each item's own parcel data, and createFromParcel must read in that
 * same order.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class ActivityListMsgBean(
    var page: Int,
    var items: ArrayList<ListMsgitemsBean>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Creator<ActivityListMsgBean> = object : Creator<ActivityListMsgBean> {
            override fun createFromParcel(parcel: Parcel): ActivityListMsgBean {
                val data = ActivityListMsgBean(parcel.readInt(), arrayListOf())
                // The count is read once, when the range is built. A count of 0 leaves items
                // empty, and each item reads its bytes from the same parcel position.
                for (i in 0 until parcel.readInt()) {
                    data.items.add(ListMsgitemsBean.CREATOR.createFromParcel(parcel))
                }
                return data
            }

            override fun newArray(size: Int): Array<ActivityListMsgBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, 0)
        }
    }
}
