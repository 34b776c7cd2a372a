/*
 * Carries one activity's details between Android components by flattening them into a Parcel and
 * rebuilding them from it. writeToParcel writes sixteen strings, then four ints, then each of the
 * three lists as a count followed by its elements. The Parcel constructor reads all of these back
 * in exactly that order, so the two must always be changed together. The nested list elements are
 * written by their own writeToParcel and read back by their own createFromParcel, so each of those
 * classes must keep the same symmetry. The CREATOR companion is the entry point Android uses to
 * rebuild instances.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ActivityDetailBean(
    var id : String,
    var name : String,
    var lng : String,
    var cost : String,
    var cost_unit : String,
    var cost_explain : String,
    var note : String,
    var like_num : String,
    var cover : String,
    var lat : String,
    var place : String,
    var agreement : String,
    var num : String,
    var ratio : String,
    var date : String,
    var url : String,
    var city_code : Int,
    var status : Int,
    var is_like : Int,
    var type : Int,
    var details : ArrayList<ActivityDetailChildBean>,
    var pics : ArrayList<String>,
    var cost_detail : ArrayList<CostDetailBean>
) : Parcelable {
    /**
     * Fields are read by position, not by name. readString()!! throws if a string slot holds null,
     * but writeToParcel never writes one there because every string property is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().let { size ->
            ArrayList<ActivityDetailChildBean>(size).apply {
                // size is the count that writeToParcel wrote just before the elements. A count of
                // 0 gives an empty list and reads nothing further from the parcel.
                for (i in 0 until size) {
                    add(ActivityDetailChildBean.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { size ->
            ArrayList<String>(size).apply {
                for (i in 0 until size) {
                    // elements are read as written, null included
                    @Suppress("UNCHECKED_CAST")
                    (this as ArrayList<String?>).add(parcel.readString())
                }
            }
        },
        parcel.readInt().let { size ->
            ArrayList<CostDetailBean>(size).apply {
                for (i in 0 until size) {
                    add(CostDetailBean.createFromParcel(parcel))
                }
            }
        }
    )

    // 在序列化时调用
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(lng)
        dest.writeString(cost)
        dest.writeString(cost_unit)
        dest.writeString(cost_explain)
        dest.writeString(note)
        dest.writeString(like_num)
        dest.writeString(cover)
        dest.writeString(lat)
        dest.writeString(place)
        dest.writeString(agreement)
        dest.writeString(num)
        dest.writeString(ratio)
        dest.writeString(date)
        dest.writeString(url)
        dest.writeInt(city_code)
        dest.writeInt(status)
        dest.writeInt(is_like)
        dest.writeInt(type)
        // Each list is prefixed by its size so the reader knows how many elements follow. For
        // example, two details write 2, then two child records, and only after those comes the
        // pics count.
        dest.writeInt(details.size)
        details.forEach {
            it.writeToParcel(dest, 0)
        }
        dest.writeInt(pics.size)
        pics.forEach {
            dest.writeString(it)
        }

        dest.writeInt(cost_detail.size)
        cost_detail.forEach {
            it.writeToParcel(dest, 0)
        }
    }

    // 内容接口描述，默认返回0即可
    override fun describeContents(): Int {
        return 0
    }

    // 在反序列化的时候被调用
    companion object CREATOR : Parcelable.Creator<ActivityDetailBean> {
        override fun createFromParcel(parcel: Parcel): ActivityDetailBean {
            return ActivityDetailBean(parcel)
        }

        /**
         * Only allocates a null-filled array of the requested length. Android fills the slots when
         * it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<ActivityDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
