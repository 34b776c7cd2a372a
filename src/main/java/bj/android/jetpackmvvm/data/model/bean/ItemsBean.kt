/*
 * Carries a feed item with its pictures, user and topic so it can be passed through an Android
 * Parcel. writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds the object by
 * reading that same order back, so adding, removing or reordering a field means changing both
 * sides together.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ItemsBean(
    var id: String,
    var like_num: String,
    var comment_num: String,
    var content: String,
    var created_at: String,
    @JvmField var is_like: Int,
    var status: Int,
    var pics: ArrayList<String>,
    var user: UserBean,
    var topic: Topic
) : Parcelable {
    fun is_like(): Int = is_like
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemsBean> = object : Parcelable.Creator<ItemsBean> {
            override fun createFromParcel(parcel: Parcel): ItemsBean = ItemsBean(
                id = parcel.readString(),
                like_num = parcel.readString(),
                comment_num = parcel.readString(),
                content = parcel.readString(),
                created_at = parcel.readString(),
                is_like = parcel.readInt(),
                status = parcel.readInt(),
                pics = ArrayList<String>().apply {
                    // The list is stored as its length followed by each string; for two pictures
                    // the parcel holds 2 and then two strings, and exactly that many are read
                    // back.
                    repeat(parcel.readInt()) {
                        add(parcel.readString())
                    }
                },
                user = UserBean.CREATOR.createFromParcel(parcel),
                topic = Topic.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<ItemsBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(like_num)
        parcel.writeString(comment_num)
        parcel.writeString(content)
        parcel.writeString(created_at)
        parcel.writeInt(is_like)
        parcel.writeInt(status)

        parcel.writeInt(pics.size)
        pics.forEach {
            parcel.writeString(it)
        }

        // User and topic are written last and read back after the picture strings, so their own
        // write and read code must stay in step as well.
        user.writeToParcel(parcel, 0)
        topic.writeToParcel(parcel, 0)
    }
}
