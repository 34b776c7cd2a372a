/*
 * Chat room message holding a status flag, round and class numbers, the sending user and the text.
 * writeToParcel writes these fields in a fixed order, and createFromParcel reads them back in that
 * same order.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *   聊天室的消息
 */
data class HeartbeatItemsBean(
    @JvmField var is_ok: Int,
    var rounds: Int,
    var class_id: Int,
    var user: UserBean,
    var msg:String):Parcelable{
    fun is_ok(): Int = is_ok
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(is_ok)
        dest.writeInt(rounds)
        dest.writeInt(class_id)
        // The user's fields are written inline between class_id and msg, so
        // UserBean.createFromParcel must read exactly what this call writes.
        user.writeToParcel(dest,0)
        dest.writeString(msg)
    }

    companion object CREATOR : Parcelable.Creator<HeartbeatItemsBean> {
        override fun createFromParcel(parcel: Parcel): HeartbeatItemsBean {
            return HeartbeatItemsBean(parcel.readInt(),parcel.readInt(),parcel.readInt(),UserBean.createFromParcel(parcel),parcel.readString())
        }

        override fun newArray(size: Int): Array<HeartbeatItemsBean?> {
            return arrayOfNulls(size)
        }
    }
}
