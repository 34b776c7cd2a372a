package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A CP code to choose in an activity room. is_checked 1 marks the pair's choice; is_ok 1 marks
 * one another pair has taken. Callers use the Java-style is_x()/set_x() accessors.
 */
data class Cp_codeBean(var code: String, @JvmField var is_checked: Int, @JvmField var is_ok: Int) : Parcelable {
    fun is_checked(): Int = is_checked
    fun set_checked(checked: Int) {
        is_checked = checked
    }
    fun is_ok(): Int = is_ok

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeInt(is_checked)
        parcel.writeInt(is_ok)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Cp_codeBean> {
        override fun createFromParcel(parcel: Parcel): Cp_codeBean =
            Cp_codeBean(parcel.readString()!!, parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<Cp_codeBean?> = arrayOfNulls(size)
    }
}
