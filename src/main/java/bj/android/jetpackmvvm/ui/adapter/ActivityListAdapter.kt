/*
 * Shows ActivityIndexBean day groups, each row holding a nested ActivityListChildAdapter built
 * from the group's items and fmt_time. Clicks from the child list are passed on as the group
 * position together with the child position.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.data.model.bean.ActivityIndexBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ActivityListAdapter(data: ArrayList<ActivityIndexBean>) :
    BaseQuickAdapter<ActivityIndexBean, BaseViewHolder>(R.layout.activitylistadapter, data) {

    /**
     * Reassigned on every bind, so it refers only to the child adapter of the most recently bound
     * row.
     */
    lateinit var adapter: ActivityListChildAdapter
    /**
     * Does nothing until setCollectClick replaces it.
     */
    private var collectAction: (parent: Int, position: Int) -> Unit = { parent, position -> }

    override fun convert(holder: BaseViewHolder, item: ActivityIndexBean) {
        adapter = ActivityListChildAdapter(item.items, item.fmt_time)
        holder.getView<RecyclerView>(R.id.list_rv).init(
            LinearLayoutManager(context),
            adapter
        )
        holder.getView<TextView>(R.id.title_tv).text = item.day
        adapter.setCollectClick {
            // The group position is read when the click happens, so it reflects the row's current
            // position.
            collectAction(holder.adapterPosition,it)
        }
    }

    fun setCollectClick(inputCollectAction: (Int, Int) -> Unit) {
        // Each call replaces the previous callback.
        collectAction = {
            parent,position->inputCollectAction(parent,position)
        }
    }
}
