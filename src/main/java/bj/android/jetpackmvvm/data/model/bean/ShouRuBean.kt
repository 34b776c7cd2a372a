/*
 * An id-and-name pair that a wheel picker shows through provideText, and that passes between
 * Android components as a Parcel written and read in the same order: id, then name.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.github.gzuliyujiang.wheelview.contract.TextProvider

data class ShouRuBean(var id:Int=0,var name:String="") :Parcelable,TextProvider{

    override fun provideText(): String {
        return name
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShouRuBean> = object : Parcelable.Creator<ShouRuBean> {
            // Reads the fields in write order. The !! throws if the Parcel gives back a null name,
            // so name is never null after reading.
            override fun createFromParcel(source: Parcel): ShouRuBean = ShouRuBean(
                source.readInt(),
                source.readString()!!
            )
            override fun newArray(size: Int): Array<ShouRuBean?> = arrayOfNulls(size)
        }
    }
}
