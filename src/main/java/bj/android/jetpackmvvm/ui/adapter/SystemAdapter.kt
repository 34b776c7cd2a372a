/*
 * Shows each category as a title above a nested RecyclerView of its children, laid out as wrapping
 * tags. Each bind builds a fresh SystemChildAdapter. Its item clicks are forwarded, together with
 * the parent item, to the callback set by setChildClick.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.jetpackmvvm.ext.util.toHtml
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.setAdapterAnimation
import bj.android.jetpackmvvm.app.util.SettingUtil
import bj.android.jetpackmvvm.data.model.bean.SystemResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class SystemAdapter(data: ArrayList<SystemResponse>) :
    BaseQuickAdapter<SystemResponse, BaseViewHolder>(R.layout.item_system, data) {

    /**
     * No-op default until setChildClick replaces it.
     */
    private var method:(parent:SystemResponse,child: View,position:Int)->Unit = {parent,child,position ->}

    //初始化动画
    init {
        setAdapterAnimation(this,SettingUtil.getListMode())
    }

    override fun convert(holder: BaseViewHolder, item: SystemResponse) {
        holder.setText(R.id.item_system_title, item.name.toHtml())
        val rv = holder.getView<RecyclerView>(R.id.item_system_rv)
        // The lazy delegate is local to this call, so a new FlexboxLayoutManager is made on every
        // bind; ROW with FLEX_START lets tags flow left to right and wrap.
        val flexboxLayoutManager by lazy {
            FlexboxLayoutManager(rv.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
        }
        rv.layoutManager = flexboxLayoutManager
        rv.setHasFixedSize(true)
        rv.setItemViewCacheSize(200)
        // Off so the inner list does not take scroll events from the outer list.
        rv.isNestedScrollingEnabled = false
        val adapter = SystemChildAdapter(item.children)
        // The position passed on is the index within item.children, not within this adapter.
        adapter.setOnItemClickListener { _, view, position ->
            method(item,view,position)
        }
        rv.adapter = adapter
    }

    fun setChildClick(method:(parent:SystemResponse,child: View,position:Int)->Unit){
        this.method=method
    }
}
