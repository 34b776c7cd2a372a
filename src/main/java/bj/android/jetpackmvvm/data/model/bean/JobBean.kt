/*
 * Moves a job category across Android parcels: an id, a name and its child jobs. The parent writes
 * id, name, the child count and then each JobChildBean record in line. CREATOR reads these back in
 * the same order and rebuilds the children into an ArrayList.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class JobBean(
    var id:Int =0,
    var name:String="",
    var items:List<JobChildBean>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeInt(id)
        dest?.writeString(name)
        // Writing the size first lets createFromParcel know how many JobChildBean records to read.
        // With an empty list, only 0 is written.
        dest?.writeInt(items.size)
        items.forEach {
            it.writeToParcel(dest,0)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobBean> = object : Parcelable.Creator<JobBean> {
            override fun createFromParcel(source: Parcel): JobBean {
                val id=source.readInt()
                val name=source.readString()
                val listSize=source.readInt()
                val list=ArrayList<JobChildBean>(listSize)
                var itemNumber=listSize
                // Reads exactly the stored number of children. For example, 2 means two calls to
                // JobChildBean.CREATOR, and 0 means none.
                while (itemNumber!=0){
                    list.add(JobChildBean.CREATOR.createFromParcel(source))
                    itemNumber--
                }
                return JobBean(id,name,list)
            }

            override fun newArray(size: Int): Array<JobBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
