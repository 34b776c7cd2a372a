/*
 * Topic list data made Parcelable by hand, with a list of rule strings and a list of Topic items.
 * The topic list is written as its size followed by each Topic's own parcel form, and the
 * constructor reads it back in the same order.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 帖子话题列表数据
 */
data class PostsTopicBean(
    var rules: ArrayList<String>,
    var items: ArrayList<Topic>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        // count followed by the topics, without per-item null markers
        ArrayList<Topic>().apply {
            repeat(parcel.readInt()) { add(Topic.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(rules)
        // An empty list writes 0 here, so the constructor's repeat runs zero times and yields an
        // empty ArrayList.
        parcel.writeInt(items.size)
        for (topic in items) {
            topic.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostsTopicBean> {
        override fun createFromParcel(parcel: Parcel): PostsTopicBean {
            return PostsTopicBean(parcel)
        }

        override fun newArray(size: Int): Array<PostsTopicBean?> {
            return arrayOfNulls(size)
        }
    }


}
