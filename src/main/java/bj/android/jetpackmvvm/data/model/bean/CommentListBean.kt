/*
 * Carries one page number and a list of CommentItems through a Parcel. writeToParcel writes the
 * page, then the item count, then each item's fields. createFromParcel reads them back in that
 * same order, so both methods must change together.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class CommentListBean(
    var page:Int,
    var items:ArrayList<CommentItems>,
):Parcelable{

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(page)
            // The count tells the reader how many items follow, because the items are written back
            // to back with no other marker.
            parcel.writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, 0)
            }

        }

        companion object CREATOR : Parcelable.Creator<CommentListBean> {
            override fun createFromParcel(parcel: Parcel): CommentListBean {
                val page = parcel.readInt()
                val size = parcel.readInt()
                val items = ArrayList<CommentItems>(size)
                var index = size
                while (index != 0) {
                    items.add(CommentItems.createFromParcel(parcel))
                    index--
                }
                return CommentListBean(page, items)
            }

            override fun newArray(size: Int): Array<CommentListBean?> {
               return arrayOfNulls(size)
            }
        }


}
