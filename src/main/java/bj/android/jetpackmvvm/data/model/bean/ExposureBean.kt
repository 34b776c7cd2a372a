/*
 * Carries an id and an integer type across an Android Parcel, written and read in the same order:
 * string, then int.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ExposureBean(var id: String, var type: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeString(id)
            it.writeInt(type)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExposureBean> {
        override fun createFromParcel(parcel: Parcel): ExposureBean {
            // A null id in the parcel throws at the !! check.
            return ExposureBean(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ExposureBean?> {
            return arrayOfNulls(size)
        }
    }
}
