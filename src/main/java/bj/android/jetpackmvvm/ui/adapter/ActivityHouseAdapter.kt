/*
 * Shows ActivityHouseBean day groups, each row holding a nested ActivityHouseChildAdapter list
 * built from that group's items. Clicks from both the group row and its children go to one
 * callback that takes the group position and the child position. A click on the group row itself
 * passes -1 as the child position.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.data.model.bean.ActivityHouseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ActivityHouseAdapter(data: ArrayList<ActivityHouseBean>) :
    BaseQuickAdapter<ActivityHouseBean, BaseViewHolder>(R.layout.activityhouseadapter, data) {

    /**
     * Does nothing until setCollectClick replaces it.
     */
    private var collectAction: (parent: Int, position: Int) -> Unit = { parent, position -> }

    /**
     * Reassigned on every bind, so it refers only to the child adapter of the most recently bound
     * row.
     */
    lateinit var adapter:ActivityHouseChildAdapter
    override fun convert(holder: BaseViewHolder, item: ActivityHouseBean) {
        adapter = ActivityHouseChildAdapter(item.items)
        holder.getView<RecyclerView>(R.id.list_rv).init(
            LinearLayoutManager(context),
            adapter
        )
        holder.getView<TextView>(R.id.title_tv).text = item.day
        adapter.setCollectClick {
            // adapterPosition is read when the click happens, not at bind time, so it reflects the
            // row's current position.
            collectAction(holder.adapterPosition, it)
        }
        // A click on the group itself reports -1 as the child position
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                collectAction(holder.adapterPosition,-1)
            }
        })
    }

    fun setCollectClick(clickCollect: (Int, Int) -> Unit) {
        // Each call replaces the previous callback.
        collectAction = {
            parent,position->clickCollect(parent,position)
        }
    }
}
