/*
 * Holds one message list entry and moves it through a Parcel. It writes id, relation_id, type,
 * content, updated_at, the nested user and detail_id in that fixed order. The Parcel constructor
 * reads them back in the same order, so changing one side alone shifts every later field.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ListMsgitemsBean(
    var id:String,

    var relation_id:String,

    var type:Int,

    var content:String,

    var updated_at:String,

    var user:UserBean,

    var detail_id:String = ""
):Parcelable{
    /**
     * Each !! throws if the parcel holds a null string where a value is expected. The user is read
     * inline with no presence marker, matching how writeToParcel writes it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        UserBean.CREATOR.createFromParcel(parcel),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(relation_id)
        parcel.writeInt(type)
        parcel.writeString(content)
        parcel.writeString(updated_at)
        user.writeToParcel(parcel,0)
        parcel.writeString(detail_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListMsgitemsBean> {
        override fun createFromParcel(parcel: Parcel): ListMsgitemsBean {
            return ListMsgitemsBean(parcel)
        }

        override fun newArray(size: Int): Array<ListMsgitemsBean?> {
            return arrayOfNulls(size)
        }

    }
}
