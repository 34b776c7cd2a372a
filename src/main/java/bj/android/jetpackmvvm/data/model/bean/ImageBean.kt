/*
 * Video or image entry with a cover image, play URL, id, play count and status. writeToParcel and
 * createFromParcel must keep the same field order: two strings, then three ints.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 视频 图片数据
 */
data class ImageBean(var img:String,var play_url:String,var pid:Int,var play_num:Int,var status:Int):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(img)
        dest.writeString(play_url)
        dest.writeInt(pid)
        dest.writeInt(play_num)
        dest.writeInt(status)
    }

    companion object CREATOR : Parcelable.Creator<ImageBean> {
        override fun createFromParcel(parcel: Parcel): ImageBean {
            // The arguments follow the writeToParcel order, so swapping two int reads would put,
            // for example, pid's value into play_num.
            return ImageBean(parcel.readString(),parcel.readString(),parcel.readInt(),parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<ImageBean?> {
            return arrayOfNulls(size)
        }
    }
}
