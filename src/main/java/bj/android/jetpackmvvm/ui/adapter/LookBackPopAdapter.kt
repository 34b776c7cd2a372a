/*
 * Renders category names as a single-selection list. The row whose id matches the stored id is
 * drawn dark on grey and the others light on white, and a tap passes that category's id to the
 * callback.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.graphics.Color
import android.widget.TextView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.CateBean
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LookBackPopAdapter(data: ArrayList<CateBean>) :
    BaseQuickAdapter<CateBean, BaseViewHolder>(R.layout.lookbackpopadapter, data) {

    private var collectAction: (id: String) -> Unit = {}

    var id = ""

    /**
     * Stores the selected id and rebinds every row so the highlight moves, and an empty id selects
     * the first row by default.
     */
    fun setIds(id: String) {
        this.id = id
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CateBean) {
        holder.setText(R.id.look_back_pop_tv, item.name)
        // For id "" only row 0 is highlighted, and for a non-empty id only rows with an equal
        // item.id are, so none are if nothing matches.
        if ((id == item.id) || (StringUtils.isEmpty(id) && holder.adapterPosition == 0)) {
            holder.getView<TextView>(R.id.look_back_pop_tv).setTextColor(Color.parseColor("#333333"))
            holder.getView<TextView>(R.id.look_back_pop_tv).setBackgroundColor(Color.parseColor("#EEEEEE"))
        } else {
            holder.getView<TextView>(R.id.look_back_pop_tv).setTextColor(Color.parseColor("#999999"))
            holder.getView<TextView>(R.id.look_back_pop_tv).setBackgroundColor(Color.parseColor("#ffffff"))
        }
        holder.itemView.setOnClickListener {
            collectAction.invoke(item.id)
        }
    }

    fun setCollectClick(inputCollectAction: (id: String) -> Unit) {
        collectAction = inputCollectAction
    }

}
