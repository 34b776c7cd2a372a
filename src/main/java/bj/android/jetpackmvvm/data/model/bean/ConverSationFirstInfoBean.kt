/*
 * Parcels an id, two user ids, three status codes and a class id, followed by a nested TaskBean.
 * Fields are written and read in one fixed order, with ints and strings mixed.
 * TaskBean.createFromParcel reads the task's data starting where class_id ended.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ConverSationFirstInfoBean(
    var id: Int,
    var user_id: String,
    var relation_user_id: String,
    var user_status: Int,
    var relation_user_status: Int,
    var status: Int,
    var class_id: Int,
    var task:TaskBean,
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        TaskBean.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(user_id)
        parcel.writeString(relation_user_id)
        parcel.writeInt(user_status)
        parcel.writeInt(relation_user_status)
        parcel.writeInt(status)
        parcel.writeInt(class_id)
        // Passing the same Parcel appends the task's fields here. The constructor must call
        // TaskBean.createFromParcel last to stay in step with this order.
        task.writeToParcel(parcel,0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConverSationFirstInfoBean> {
        override fun createFromParcel(parcel: Parcel): ConverSationFirstInfoBean {
            return ConverSationFirstInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<ConverSationFirstInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
