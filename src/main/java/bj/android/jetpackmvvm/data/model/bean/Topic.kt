package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户发布命名自定义对象
 */
data class Topic(
    var id: String,
    var name: String
):  Parcelable {
    // Written by hand (not @Parcelize): ItemsBean and PostsTopicBean read it back inline through
    // Topic.CREATOR / Topic.createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Topic> {
        override fun createFromParcel(parcel: Parcel): Topic = Topic(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<Topic?> = arrayOfNulls(size)
    }
}
