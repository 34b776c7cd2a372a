/*
 * Holds one date and its time entries, and parcels them as the date string, then the entry count,
 * then each entry written by ActivitytimesItemsBean itself. The Parcel constructor reads them back
 * in that same order.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ActivityDetailChildBean(
    var date : String,
    var times : ArrayList<ActivitytimesItemsBean>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<ActivitytimesItemsBean>(size).apply {
                // An empty times list writes a count of 0, so it is rebuilt empty without
                // consuming any further parcel data.
                for (i in 0 until size) {
                    add(ActivitytimesItemsBean.createFromParcel(parcel))
                }
            }
        }
    )

    // 在序列化时调用
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeInt(times.size)
        times.forEach {
            it.writeToParcel(dest, 0)
        }
    }

    // 内容接口描述，默认返回0即可
    override fun describeContents(): Int {
        return 0
    }

    // 在反序列化的时候被调用
    companion object CREATOR : Parcelable.Creator<ActivityDetailChildBean> {
        override fun createFromParcel(parcel: Parcel): ActivityDetailChildBean {
            return ActivityDetailChildBean(parcel)
        }

        override fun newArray(size: Int): Array<ActivityDetailChildBean?> {
            return arrayOfNulls(size)
        }
    }
}
