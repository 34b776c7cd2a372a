/*
 * Binds saved links, showing the name converted through toHtml, the raw link, and a CollectView
 * that is always shown checked. A tap on the CollectView sends the item, the view itself and the
 * row's current position to the callback from setCollectClick. The list animation is chosen once,
 * at construction, from SettingUtil.getListMode.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.jetpackmvvm.ext.util.toHtml

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.setAdapterAnimation
import bj.android.jetpackmvvm.app.util.SettingUtil
import bj.android.jetpackmvvm.app.weight.customview.CollectView
import bj.android.jetpackmvvm.data.model.bean.CollectUrlResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CollectUrlAdapter(data: ArrayList<CollectUrlResponse>) :
    BaseQuickAdapter<CollectUrlResponse, BaseViewHolder>(R.layout.item_collecturl, data) {

    /**
     * The animation comes from the saved list-mode setting and applies to this adapter instance
     * only.
     */
    init {
        //动画
        setAdapterAnimation(this,SettingUtil.getListMode())
    }

    override fun convert(holder: BaseViewHolder, item: CollectUrlResponse) {
        holder.setText(R.id.item_collecturl_name,item.name.toHtml())
        holder.setText(R.id.item_collecturl_link,item.link)
        // Set on every bind, so a recycled row whose view was toggled off shows as checked again.
        holder.getView<CollectView>(R.id.item_collecturl_collect).isChecked=true
        holder.getView<CollectView>(R.id.item_collecturl_collect).setOnCollectViewClickListener(object : CollectView.OnCollectViewClickListener{
            override fun onClick(v: CollectView) {
               // Passing the CollectView lets the callback change its state; the position is read
               // at click time and can be -1 for a row being removed.
               collectAction.invoke(item,v,holder.adapterPosition)
            }
        })

    }

    /**
     * A no-op default, so taps before setCollectClick do nothing.
     */
    private var collectAction: (CollectUrlResponse, CollectView,Int) -> Unit = { _, _,_ ->
    }

    fun setCollectClick(inputCollectAction: (CollectUrlResponse, CollectView,Int) -> Unit) {
        collectAction = inputCollectAction
    }
}
