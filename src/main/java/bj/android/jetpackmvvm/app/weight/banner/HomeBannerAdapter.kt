/*
 * Supplies home banner pages: the base adapter inflates the layout named by getLayoutId, wraps it
 * in a HomeBannerViewHolder and hands each BannerResponse to that holder.
 */
package bj.android.jetpackmvvm.app.weight.banner

import android.view.View

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.BannerResponse

import com.zhpan.bannerview.BaseBannerAdapter

class HomeBannerAdapter : BaseBannerAdapter<BannerResponse, HomeBannerViewHolder>() {

    override fun createViewHolder(itemView: View, viewType: Int): HomeBannerViewHolder {
        return HomeBannerViewHolder(itemView)
    }

    /**
     * A null holder is skipped, but null data is still passed on to the holder.
     */
    override fun onBind(holder: HomeBannerViewHolder?, data: BannerResponse?, position: Int, pageSize: Int) {
        holder?.bindData(data, position, pageSize)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_itemhome
    }
}
