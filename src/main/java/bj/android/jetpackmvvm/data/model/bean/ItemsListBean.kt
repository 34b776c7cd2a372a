/*
 * Moves a list entry across Android parcels: six strings (id, name, place, cover, date, sign_up)
 * followed by two ints (is_like, status). Values are matched by position only, so writeToParcel
 * and createFromParcel must keep the same order.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ItemsListBean(
    var id: String,
    var name: String,
    var place: String,
    var cover: String,
    var date: String,
    var sign_up: String,
    @JvmField var is_like:Int,
    var status:Int
) : Parcelable {
    fun is_like(): Int = is_like
    fun set_like(like: Int) { is_like = like }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding or moving a field here without the same change in createFromParcel shifts every later
     * value. For example, status would then be read into is_like.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(place)
        dest.writeString(cover)
        dest.writeString(date)
        dest.writeString(sign_up)
        dest.writeInt(is_like)
        dest.writeInt(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemsListBean> = object : Parcelable.Creator<ItemsListBean> {
            // Kotlin evaluates arguments left to right, so these reads consume the parcel in
            // constructor order, which matches the write order.
            override fun createFromParcel(source: Parcel): ItemsListBean =
                ItemsListBean(
                     source.readString(),source.readString(),
                    source.readString(), source.readString(),source.readString(),
                    source.readString(),
                source.readInt(),
                source.readInt())

            override fun newArray(size: Int): Array<ItemsListBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
