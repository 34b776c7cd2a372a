/*
 * Renders each child category as a tag whose name is converted from HTML. Its text color comes
 * from ColorUtil.randomColor on each bind, so a tag's color can change whenever the row is
 * rebound.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.jetpackmvvm.ext.util.toHtml

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.setAdapterAnimation
import bj.android.jetpackmvvm.app.util.ColorUtil
import bj.android.jetpackmvvm.app.util.SettingUtil
import bj.android.jetpackmvvm.data.model.bean.ClassifyResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SystemChildAdapter(data: ArrayList<ClassifyResponse>) :
    BaseQuickAdapter<ClassifyResponse, BaseViewHolder>(R.layout.flow_layout, data) {
    //初始化动画
    init {
        // The animation style follows the list mode read from SettingUtil.
        setAdapterAnimation(this,SettingUtil.getListMode())
    }

    override fun convert(holder: BaseViewHolder, item: ClassifyResponse) {
        holder.setText(R.id.flow_tag, item.name.toHtml())
        holder.setTextColor(R.id.flow_tag, ColorUtil.randomColor())
    }

}
