/*
 * Parcelable banner item that pairs a name with a url.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcelable
import com.stx.xhb.xbanner.entity.SimpleBannerInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InformationBean (
    var name: String,
    var url: String
): SimpleBannerInfo(),Parcelable{
    /**
     * The banner takes the url as its image source.
     */
    override fun getXBannerUrl(): Any {
        return url
    }
}
