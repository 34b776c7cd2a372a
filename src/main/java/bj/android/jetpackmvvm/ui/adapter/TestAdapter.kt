/*
 * Binds a switch per string row and keeps checked state by position in checkedPositions, so
 * recycled rows show the right state. Each toggle updates that set and reports the position, the
 * item and the new state through clickAction.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.widget.Switch

import bj.android.jetpackmvvm.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TestAdapter(data: ArrayList<String>)
    :BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_integral,data){

    var clickAction:(position:Int,bean:String,isChecked:Boolean) -> Unit = { _,_,_->}

    private val checkedPositions = HashSet<Int>()

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<Switch>(R.id.item_integral_rank)
            .apply {
                // The listener is cleared before setting isChecked, so restoring state does not
                // fire the previous listener and change the set.
                setOnCheckedChangeListener(null)
                this.isChecked = checkedPositions.contains(holder.adapterPosition)
            }
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) checkedPositions.add(holder.adapterPosition) else checkedPositions.remove(holder.adapterPosition)
                clickAction(holder.adapterPosition,item,isChecked)
            }
    }

}
