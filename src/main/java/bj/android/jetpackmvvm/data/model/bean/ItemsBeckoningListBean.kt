/*
 * Flattens one summon-detail entry into a Parcel and rebuilds it in field order. Nested extend
 * data and a counted list of items are written after the scalar fields. A Parcel stores no field
 * names. So writeToParcel and CREATOR.createFromParcel must visit the same fields, in the same
 * order, with the same read and write types.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description    召唤详情内容页面bean
 */

data class ItemsBeckoningListBean(
    var is_relation_Like: Int = 0,
    var is_identity: Int = 0,
    var id: String,
    var nickname: String,
    var avatar: String,
    var sex: Int,
    var home_index: Int,
    var age: Int,
    var car_index: Int,
    var is_real_person: Int,
    var job: String,
    var height: Int,
    var city_name: String,
    var education: String ="",
    var car_info: String,
    var home_info: String,
    var single_info: String,
    var school: String,
    var beckoning_type: Int,
    var single_index: Int =0,
    var extend: ExtendBean,
    var items: ArrayList<ItemsBean> = ArrayList()
) : Parcelable {
    // Written by hand (not @Parcelize): BeckoningListBean reads each item back inline through
    // ItemsBeckoningListBean.CREATOR.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(is_relation_Like)
        parcel.writeInt(is_identity)
        // The three strings are written in declaration order. The reader maps them back to id,
        // nickname and avatar purely by position, right after the two leading ints.
        for (s in arrayOf(id, nickname, avatar)) parcel.writeString(s)
        parcel.writeInt(sex)
        parcel.writeInt(home_index)
        parcel.writeInt(age)
        parcel.writeInt(car_index)
        parcel.writeInt(is_real_person)
        parcel.writeString(job)
        parcel.writeInt(height)
        // These six strings go out in this fixed order. Reordering them here without reordering
        // the matching constructor arguments in createFromParcel would silently swap field values.
        for (s in arrayOf(city_name, education, car_info, home_info, single_info, school)) parcel.writeString(s)
        parcel.writeInt(beckoning_type)
        parcel.writeInt(single_index)
        extend.writeToParcel(parcel, 0)
        // This is the length prefix for the items. With two items it writes 2, followed by each
        // item's own fields. The reader loops readInt() times, so the count must come directly
        // before the items.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ItemsBeckoningListBean> {
        /**
         * Kotlin evaluates constructor arguments left to right, so this read order mirrors the
         * write order above. Each readString()!! throws NullPointerException if its slot holds
         * null.
         */
        override fun createFromParcel(parcel: Parcel): ItemsBeckoningListBean = with(parcel) {
            ItemsBeckoningListBean(
                readInt(), readInt(), readString()!!, readString()!!, readString()!!, readInt(), readInt(), readInt(),
                readInt(), readInt(), readString()!!, readInt(), readString()!!, readString()!!, readString()!!,
                readString()!!, readString()!!, readString()!!, readInt(), readInt(), Extend.createFromParcel(parcel),
                ArrayList<ItemsBean>().apply { repeat(readInt()) { add(ItemsBean.CREATOR.createFromParcel(parcel)) } }
            )
        }

        override fun newArray(size: Int): Array<ItemsBeckoningListBean?> = arrayOfNulls(size)
    }
}
