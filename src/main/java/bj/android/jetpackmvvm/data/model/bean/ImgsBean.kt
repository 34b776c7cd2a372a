/*
 * Carousel image entry that XBanner reads through SimpleBannerInfo. It is parcelled as the image
 * string followed by the int id.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

/**
 * 轮播 图片数据
 */
data class ImgsBean(var img:String,var bid:Int):SimpleBannerInfo(),Parcelable{
    /**
     * XBanner loads the banner from this value, so the img string serves as the image source.
     */
    override fun getXBannerUrl(): Any? {
        return img
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeString(img)
        dest.writeInt(bid)
    }

    companion object CREATOR : Parcelable.Creator<ImgsBean> {
        override fun createFromParcel(parcel: Parcel): ImgsBean {
            // Reads img before bid, matching the order in writeToParcel.
            return ImgsBean(parcel.readString(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<ImgsBean?> {
            return arrayOfNulls(size)
        }
    }
}
