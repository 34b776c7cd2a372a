/*
 * Parcels a page number and a list of SystemListItemBean as page, item count, then each item
 * through its own writeToParcel. createFromParcel mirrors this, so it relies on the item class
 * keeping its read and write in step.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

 data class SystemListBean(var page: Int, var items: ArrayList<SystemListItemBean>):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(page)
            // Writing the count first tells the reader how many items follow; an empty list writes
            // 0 and reads back as an empty list.
            writeInt(items.size)
            for (bean:SystemListItemBean in items) {
                bean.writeToParcel(this,0)
            }

        }

    }

    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<SystemListBean> =object : Parcelable.Creator<SystemListBean>{
            override fun createFromParcel(source: Parcel): SystemListBean? {
              val page= source.readInt()
              val size= source.readInt()
              val items= ArrayList<SystemListItemBean>(size)

              repeat(size) {   items.add(SystemListItemBean.CREATOR.createFromParcel(source)) }

                return SystemListBean(
                    page,
                    items
                )
            }

            override fun newArray(size: Int): Array<SystemListBean?> {
                return arrayOfNulls(size)
            }

        }
    }

}
