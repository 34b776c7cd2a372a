/*
 * Parcels a page number with its list of notice items. writeToParcel writes page, the item count,
 * then each item, and CREATOR reads them back in the same order to rebuild the list.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class NoticeActivityBean(
    var page: Int,

    var items: ArrayList<NoticeActivityItemBean>
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
       parcel.writeInt(items.size)
        for (i in items){
            i.writeToParcel(parcel,0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoticeActivityBean> {
        override fun createFromParcel(parcel: Parcel): NoticeActivityBean {
            val page = parcel.readInt()
            var size = parcel.readInt()
            val articles =arrayListOf<NoticeActivityItemBean>()
            // Each pass reads one NoticeActivityItemBean and decrements size. With size 3 the loop
            // runs three times, and with 0 it is skipped.
            while (size!=0){
                articles.add(NoticeActivityItemBean.createFromParcel(parcel))
                size -=1
            }
            return NoticeActivityBean(page, articles)
        }

        override fun newArray(size: Int): Array<NoticeActivityBean?> {
            return arrayOfNulls(size)
        }
    }
}
