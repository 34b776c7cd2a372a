/*
 * Home page area list with an update-time string. It is parcelled as that string, then the area
 * count, then each AreasBean written inline, and createFromParcel reads them back in the same
 * order.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 首页地区
 */
data class IndexAreasBean(
    var updated_at:String,
    var areas:ArrayList<AreasBean>
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(updated_at)
        // The count is written after updated_at, so the reader must take the string first and then
        // the count.
        dest.writeInt(areas.size)
        areas.indices.forEach {
            areas[it].writeToParcel(dest,0)
        }
    }

    companion object CREATOR : Parcelable.Creator<IndexAreasBean> {
        override fun createFromParcel(parcel: Parcel): IndexAreasBean {
            var updateStr=parcel.readString()
            var arrayList= arrayListOf<AreasBean>()
            var size=parcel.readInt()
            // Each AreasBean.createFromParcel call must read exactly one area's data so that the
            // next read lines up.
            repeat(size){
                arrayList.add(AreasBean.createFromParcel(parcel))
            }
            return IndexAreasBean(updateStr,arrayList)
        }

        override fun newArray(size: Int): Array<IndexAreasBean?> {
            return arrayOfNulls(size)
        }
    }
}
