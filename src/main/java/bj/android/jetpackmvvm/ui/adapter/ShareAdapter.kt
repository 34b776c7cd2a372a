/*
 * Lists shared articles with BaseQuickAdapter, showing each one's title and date. The entry
 * animation is chosen once, at construction, from SettingUtil.getListMode().
 */
package bj.android.jetpackmvvm.ui.adapter

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.setAdapterAnimation
import bj.android.jetpackmvvm.app.util.SettingUtil
import bj.android.jetpackmvvm.data.model.bean.AriticleResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

class ShareAdapter(data: ArrayList<AriticleResponse>) :
    BaseQuickAdapter<AriticleResponse, BaseViewHolder>(R.layout.item_share_ariticle, data) {

    init {
        setAdapterAnimation(this, SettingUtil.getListMode())
    }

    override fun convert(helper: BaseViewHolder, item: AriticleResponse) {
        // convert runs for every row that is bound, so both texts are overwritten and a recycled
        // view never keeps an earlier article's values.
        helper.setText(R.id.item_share_title, item.title)
        helper.setText(R.id.item_share_date, item.niceDate)
    }
}
