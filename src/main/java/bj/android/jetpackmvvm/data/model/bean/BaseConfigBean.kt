/*
 * Holds thirteen configuration entries, each a BaseChildConfigBean, and lets them travel through
 * an Android Parcel. Writing hands each entry in turn to its own writeToParcel, and reading calls
 * BaseChildConfigBean.CREATOR once per field in the same order. The two sequences must stay
 * aligned, because nothing in the stream labels which entry is which.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class BaseConfigBean(
    var annual_income:BaseChildConfigBean,var car:BaseChildConfigBean,
    var home:BaseChildConfigBean,var single_index:BaseChildConfigBean,
    var man_height:BaseChildConfigBean,var woman_height:BaseChildConfigBean,
    var ban_text:BaseChildConfigBean,var last_num:BaseChildConfigBean,
    var article_prize_pics:BaseChildConfigBean,var article_prize_text:BaseChildConfigBean,
    var page_size:BaseChildConfigBean,var service_code:BaseChildConfigBean,
    var default_avatar:BaseChildConfigBean
):Parcelable{
    /**
     * Entries are read by position: the nth createFromParcel call fills the nth constructor
     * parameter. Adding, removing or reordering a field here without the same change in
     * writeToParcel shifts every later entry onto the wrong property.
     */
    constructor(parcel: Parcel) : this(
        BaseChildConfigBean.CREATOR.createFromParcel(parcel),
        BaseChildConfigBean.CREATOR.createFromParcel(parcel),
        BaseChildConfigBean.CREATOR.createFromParcel(parcel),
        BaseChildConfigBean.CREATOR.createFromParcel(parcel),
        BaseChildConfigBean.CREATOR.createFromParcel(parcel),
        BaseChildConfigBean.CREATOR.createFromParcel(parcel),
        BaseChildConfigBean.CREATOR.createFromParcel(parcel),
        BaseChildConfigBean.CREATOR.createFromParcel(parcel),
        BaseChildConfigBean.CREATOR.createFromParcel(parcel),
        BaseChildConfigBean.CREATOR.createFromParcel(parcel),
        BaseChildConfigBean.CREATOR.createFromParcel(parcel),
        BaseChildConfigBean.CREATOR.createFromParcel(parcel),
        BaseChildConfigBean.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * The incoming flags are not passed on; every child is written with 0, in declaration order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        annual_income.writeToParcel(parcel, 0)
        car.writeToParcel(parcel, 0)
        home.writeToParcel(parcel, 0)
        single_index.writeToParcel(parcel, 0)
        man_height.writeToParcel(parcel, 0)
        woman_height.writeToParcel(parcel, 0)
        ban_text.writeToParcel(parcel, 0)
        last_num.writeToParcel(parcel, 0)
        article_prize_pics.writeToParcel(parcel, 0)
        article_prize_text.writeToParcel(parcel, 0)
        page_size.writeToParcel(parcel, 0)
        service_code.writeToParcel(parcel, 0)
        default_avatar.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<BaseConfigBean> {
        override fun createFromParcel(parcel: Parcel): BaseConfigBean {
            return BaseConfigBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<BaseConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
