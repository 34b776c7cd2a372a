/*
 * Activity listed under a category, with cover, name, place, coordinates and brief all stored as
 * strings, including lat and lng. It is parcelled as seven strings in declaration order.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 分类下的活动数据
 */
data class IndexActivityBean(
    var id:String,
    var cover:String,
    var name:String,
    var place:String,
    var lat:String,
    var lng:String,
    var brief:String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the contract with createFromParcel. Because every field is a string, a
     * mismatch would not fail but would quietly put values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(cover)
        dest.writeString(name)
        dest.writeString(place)
        dest.writeString(lat)
        dest.writeString(lng)
        dest.writeString(brief)
    }

    companion object CREATOR : Parcelable.Creator<IndexActivityBean> {
        override fun createFromParcel(parcel: Parcel): IndexActivityBean {
            // Seven reads, in the same order as writeToParcel.
            return IndexActivityBean(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<IndexActivityBean?> {
            return arrayOfNulls(size)
        }
    }
}
