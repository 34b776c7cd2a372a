/*
 * Parcels a record made of round, class and flag ints, an update time and a nested
 * ConverSationFirstInfoBean. The nested bean writes its fields straight into the same Parcel after
 * is_have_msg, with no length marker. The constructor must therefore read every field in exactly
 * this order.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ConverSationFirstBean(
    var rounds: Int,
    var next_rounds: Int,
    var class_id: Int,
    @JvmField var is_like: Int,
    var is_have_num: Int,
    var updated_at: String,
    var is_have_msg: Int,
    var info: ConverSationFirstInfoBean,
):Parcelable{
    fun is_like(): Int = is_like
    /**
     * This property is declared in the class body, so it is left out of equals, hashCode, copy and
     * the Parcel. An instance rebuilt from a Parcel always starts with false.
     */
    var is_open_bg: Boolean = false
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        ConverSationFirstInfoBean.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rounds)
        parcel.writeInt(next_rounds)
        parcel.writeInt(class_id)
        parcel.writeInt(is_like)
        parcel.writeInt(is_have_num)
        parcel.writeString(updated_at)
        parcel.writeInt(is_have_msg)
        info.writeToParcel(parcel,0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConverSationFirstBean> {
        override fun createFromParcel(parcel: Parcel): ConverSationFirstBean {
            return ConverSationFirstBean(parcel)
        }

        override fun newArray(size: Int): Array<ConverSationFirstBean?> {
            return arrayOfNulls(size)
        }
    }
}
