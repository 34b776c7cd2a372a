/*
 * Holds the user list returned when an IM connection succeeds. In a Parcel it is stored as a count
 * followed by each user's fields written inline.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * im 连接成功返回用户
 */
data class ImUserBean(
    var items: ArrayList<UserBean>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so createFromParcel knows how many users to read. An empty list
        // writes only 0 and reads back as an empty list.
        dest.writeInt(items.size)
        items.indices.forEach {
            items[it].writeToParcel(dest,0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ImUserBean> {
        override fun createFromParcel(parcel: Parcel): ImUserBean {
            var userList= arrayListOf<UserBean>()
            var size=parcel.readInt()
            // Users are read in the order they were written. For example, a size of 3 makes three
            // back-to-back UserBean reads.
            repeat(size){
                userList.add(UserBean.createFromParcel(parcel))
            }
             return ImUserBean(userList)
        }

        override fun newArray(size: Int): Array<ImUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
