/*
 * Pairs an education id with its name and parcels both for passing between Android components. It
 * also supplies the name as the label the wheel picker shows.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.github.gzuliyujiang.wheelview.contract.TextProvider

data class EducationBean(var id: Int = 0, var name: String = "") : Parcelable, TextProvider {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(name)
        }
    }

    companion object CREATOR : Parcelable.Creator<EducationBean> {
        override fun createFromParcel(parcel: Parcel): EducationBean {
            // Reads the int before the string, matching writeToParcel. A null name throws at the
            // !! check.
            return EducationBean(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EducationBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun provideText(): String {
        return name
    }
}
