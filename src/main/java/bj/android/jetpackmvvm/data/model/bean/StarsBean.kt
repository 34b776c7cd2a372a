/*
 * Holds an id with four star fields and flattens them into a Parcel as three strings followed by
 * two ints. createFromParcel must read in exactly the order writeToParcel writes, or values land
 * in the wrong fields.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class StarsBean(var id:String,var time_star:String,var major_star:String,var attitude_star:Int,var interests_star:Int):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(time_star)
        parcel.writeString(major_star)
        parcel.writeInt(attitude_star)
        parcel.writeInt(interests_star)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StarsBean> = object : Parcelable.Creator<StarsBean> {
            // Each readString is forced non-null with !!, so a Parcel carrying a null string
            // throws instead of building a bean.
            override fun createFromParcel(source: Parcel): StarsBean = StarsBean(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt()
            )
            override fun newArray(size: Int): Array<StarsBean?> = arrayOfNulls(size)
        }
    }
}
