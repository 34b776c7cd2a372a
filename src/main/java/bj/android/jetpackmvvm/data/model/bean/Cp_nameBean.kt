package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A CP name to choose in an activity room. is_checked 1 marks the pair's choice; is_ok 1 marks
 * one another pair has taken. Callers use the Java-style is_x()/set_x() accessors.
 */
data class Cp_nameBean(var name: String, @JvmField var is_checked: Int, @JvmField var is_ok: Int) : Parcelable {
    fun is_checked(): Int = is_checked
    fun set_checked(checked: Int) {
        is_checked = checked
    }
    fun is_ok(): Int = is_ok

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(is_checked)
        parcel.writeInt(is_ok)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Cp_nameBean> {
        override fun createFromParcel(parcel: Parcel): Cp_nameBean =
            Cp_nameBean(parcel.readString()!!, parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<Cp_nameBean?> = arrayOfNulls(size)
    }
}
