/*
 * One parcelable record, written and read as string, int, int, string, string (id, relation_id,
 * type, content, updated_at). SystemListBean places these records back to back in one Parcel and
 * depends on this order staying the same on both sides.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SystemListItemBean(
    var id: String,
    var relation_id: Int,
    var type: Int,
    var content: String,
    var updated_at: String
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nothing marks where an item ends, so readers must take exactly these five values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            parcel.writeString(id)
            parcel.writeInt(relation_id)
            parcel.writeInt(type)
            parcel.writeString(content)
            parcel.writeString(updated_at)

        }
    }

    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<SystemListItemBean> =object : Parcelable.Creator<SystemListItemBean>{
            override fun createFromParcel(source: Parcel): SystemListItemBean? {
                // Each !! here throws if that string was written as null.
                val id= source.readString()!!
                val relationid=source.readInt()
                val type=source.readInt()
                val content=source.readString()!!
                val updateat=source.readString()!!
                return SystemListItemBean(id,relationid,type,content,updateat)
            }

            override fun newArray(size: Int): Array<SystemListItemBean?> {
                return arrayOfNulls(size)
            }

        }
    }

}
