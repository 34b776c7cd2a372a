/*
 * Feeds welcome pages whose items are plain numbers: each item is cast to Number, turned into an
 * Int and passed to a WelcomeBannerViewHolder built on the banner_itemwelcome layout.
 */
package bj.android.jetpackmvvm.app.weight.banner

import android.view.View

import bj.android.jetpackmvvm.R

import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class WelcomeBannerAdapter() : BaseBannerAdapter<Any, BaseViewHolder<Any>>() {

    override fun onBind(holder: BaseViewHolder<Any>?, data: Any?, position: Int, pageSize: Int) {
        // A null or non-numeric item makes the cast throw; a null holder passes its cast and is
        // skipped by the overload below.
        onBind(holder as WelcomeBannerViewHolder?, (data as Number).toInt(), position, pageSize)
    }

    override fun createViewHolder(itemView: View, viewType: Int): WelcomeBannerViewHolder {
        return WelcomeBannerViewHolder(itemView)
    }

    protected fun onBind(holder: WelcomeBannerViewHolder?, data: Int, position: Int, pageSize: Int) {
        if (holder != null) {
            holder.bindData(data, position, pageSize)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_itemwelcome
    }
}
