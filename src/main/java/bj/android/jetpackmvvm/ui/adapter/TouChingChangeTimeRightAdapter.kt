/*
 * Binds each time-range item into a list row showing its start and end joined by a hyphen. The row
 * at adapter position 0 is shaded grey and every other row white. A tap on a row passes its
 * current position to the callback stored through setCollectClick.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.graphics.Color

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ActivitytimesItemsBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TouChingChangeTimeRightAdapter(data:ArrayList<ActivitytimesItemsBean>) :
    BaseQuickAdapter<ActivitytimesItemsBean, BaseViewHolder>(R.layout.touchingchangetimerightadapter,data) {

    override fun convert(holder: BaseViewHolder, item: ActivitytimesItemsBean) {
        if(holder.adapterPosition == 0){
            holder.itemView.setBackgroundColor(Color.parseColor("#CCCCCC"))
        }else{
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
        }
        holder.setText(R.id.right_time_tv,item.start+"-"+item.end)
        holder.itemView.setOnClickListener {
            // adapterPosition is read when the tap happens, not at bind time, so the index still
            // matches the item if rows have moved since binding.
            collectAction.invoke(holder.adapterPosition)
        }
    }
    private var collectAction: (Int) -> Unit = {}
    fun setCollectClick(inputCollectAction: (Int) -> Unit) {
        collectAction = inputCollectAction
    }
}
