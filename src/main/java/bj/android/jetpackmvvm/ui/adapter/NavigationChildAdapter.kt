/*
 * Shows navigation articles as flow-layout tags, turning each title's HTML markup into styled tag
 * text; the list animation comes from SettingUtil.getListMode() when the adapter is created.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.jetpackmvvm.ext.util.toHtml
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.setAdapterAnimation
import bj.android.jetpackmvvm.app.util.ColorUtil
import bj.android.jetpackmvvm.app.util.SettingUtil
import bj.android.jetpackmvvm.data.model.bean.AriticleResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NavigationChildAdapter(data: ArrayList<AriticleResponse>) :
    BaseQuickAdapter<AriticleResponse, BaseViewHolder>(R.layout.flow_layout, data) {
    init {
        //添加动画
        setAdapterAnimation(SettingUtil.getListMode())
    }

    override fun convert(holder: BaseViewHolder, item: AriticleResponse) {
        holder.setText(R.id.flow_tag, item.title.toHtml())
        // A color is picked on every bind, so a recycled tag can come back with a different color.
        holder.setTextColor(R.id.flow_tag, ColorUtil.randomColor())
    }
}
