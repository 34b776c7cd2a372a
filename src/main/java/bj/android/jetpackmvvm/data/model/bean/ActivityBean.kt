package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * An activity a user took part in (OtherUserDetailBean.activities) or that a post belongs to
 * (ArticleListItem.activity). An id of "0" means the activity is over.
 */
data class ActivityBean(var id: String, var icon: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActivityBean> {
        override fun createFromParcel(parcel: Parcel): ActivityBean =
            ActivityBean(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<ActivityBean?> = arrayOfNulls(size)
    }
}
