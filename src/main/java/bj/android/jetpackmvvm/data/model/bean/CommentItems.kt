/*
 * Carries one post comment between screens as a Parcelable, with the nested DtUser flattened into
 * the same parcel. writeToParcel writes the five comment fields and then lets the user append its
 * own. createFromParcel reads them back in that exact order and hands the rest of the parcel to
 * DtUser.createFromParcel.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/** One comment of a post; like_num is text and may be abbreviated with "w". */
data class CommentItems(
    var like_num: String,
    var id: String,
    var is_like: Int,
    var content: String,
    var created_at: String,
    var user: DtUser
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(like_num)
        parcel.writeString(id)
        parcel.writeInt(is_like)
        parcel.writeString(content)
        parcel.writeString(created_at)
        // The user is written inline, not through writeParcelable, so the reader must call
        // DtUser.createFromParcel directly at this position.
        user.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CommentItems> {
        override fun createFromParcel(parcel: Parcel): CommentItems = CommentItems(
            parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
            parcel.readString()!!, DtUser.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<CommentItems?> = arrayOfNulls(size)
    }
}
