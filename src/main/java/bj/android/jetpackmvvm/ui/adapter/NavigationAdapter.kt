/*
 * Binds navigation groups, each one a title plus a nested RecyclerView of article tags laid out
 * left to right by Flexbox. Each bind builds a fresh layout manager and child adapter for the
 * group's articles. A tapped tag is looked up by position in item.articles and passed with its
 * view to the callback set through setNavigationAction.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.jetpackmvvm.ext.util.toHtml
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.setAdapterAnimation
import bj.android.jetpackmvvm.app.util.SettingUtil
import bj.android.jetpackmvvm.data.model.bean.AriticleResponse
import bj.android.jetpackmvvm.data.model.bean.NavigationResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class NavigationAdapter(data: ArrayList<NavigationResponse>) :
    BaseQuickAdapter<NavigationResponse, BaseViewHolder>(R.layout.item_system, data) {
    private var navigationAction: (data: AriticleResponse, view: View) -> Unit = { data, view -> }


    init {
        //添加Item显示动画
        setAdapterAnimation(SettingUtil.getListMode())
    }

    override fun convert(holder: BaseViewHolder, item: NavigationResponse) {
        holder.setText(R.id.item_system_title, item.name.toHtml())
        //标签
        val rv: RecyclerView = holder.getView(R.id.item_system_rv)
        val flexboxLayoutManager =
            lazy { FlexboxLayoutManager(rv.context).apply { setFlexDirection(FlexDirection.ROW);setJustifyContent(JustifyContent.FLEX_START) } }.value
        rv.layoutManager = flexboxLayoutManager
        rv.setHasFixedSize(true)
        // Nested scrolling is off so the inner tag list does not scroll by itself inside the outer
        // list.
        rv.isNestedScrollingEnabled = false
        val navigationChildAdapter = NavigationChildAdapter(item.articles)
        navigationChildAdapter.setOnItemClickListener { _, view, position ->
            val data = item.articles[position]
            navigationAction(data, view)
        }
        rv.adapter = navigationChildAdapter
    }

    fun setNavigationAction(inputNavigationAction: (data: AriticleResponse, view: View) -> Unit) {
        navigationAction = inputNavigationAction
    }

}
