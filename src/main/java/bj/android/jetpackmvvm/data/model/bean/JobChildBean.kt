/*
 * Holds a single job entry (id, name, parentname) as a parcel record. JobBean writes and reads
 * these records in line, one after another.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

class JobChildBean(
    var id:Int=0,
    var name:String="",
    var parentname:String=""
    ):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeInt(id)
        dest?.writeString(name)
        dest?.writeString(parentname)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobChildBean> = object : Parcelable.Creator<JobChildBean> {
            // Reads an int and then two strings, which is the same order writeToParcel uses. If
            // the order changes, name and parentname swap.
            override fun createFromParcel(source: Parcel): JobChildBean =
                JobChildBean(source.readInt(), source.readString(),
                    source.readString())

            override fun newArray(size: Int): Array<JobChildBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
