/*
 * Shows hot search terms as tags, each in a random text color.
 */
package bj.android.jetpackmvvm.ui.adapter

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.setAdapterAnimation
import bj.android.jetpackmvvm.app.util.ColorUtil
import bj.android.jetpackmvvm.app.util.SettingUtil
import bj.android.jetpackmvvm.data.model.bean.SearchResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearcHotAdapter (data: ArrayList<SearchResponse>) :
    BaseQuickAdapter<SearchResponse, BaseViewHolder>(R.layout.flow_layout, data) {

    init {
        // The animation mode is fixed when the adapter is built.
        setAdapterAnimation(this, SettingUtil.getListMode())
    }


    override fun convert(holder: BaseViewHolder, item: SearchResponse) {
        holder.setText(R.id.flow_tag, item.name)
        // A fresh random color is picked on each bind, so a tag's color changes whenever it is
        // rebound, such as after scrolling back.
        holder.setTextColor(R.id.flow_tag, ColorUtil.randomColor())
    }

}
