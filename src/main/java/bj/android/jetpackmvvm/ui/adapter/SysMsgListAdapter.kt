/*
 * Binds system message rows that show content and update time, plus an optional label and a
 * long-press delete overlay. Clicks on the label and on delete both go through one callback,
 * collectAction, which a host sets via setCollectClick. The type argument tells the two apart: the
 * label passes the item type 2 or 3, and delete passes 1.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.view.View
import android.widget.TextView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.SystemListItemBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SysMsgListAdapter(data: ArrayList<SystemListItemBean>)
    :BaseQuickAdapter<SystemListItemBean,BaseViewHolder>(R.layout.sysmsglistadapter,data){

    /**
     * Defaults to a no-op, so clicks before setCollectClick do nothing.
     */
    private var collectAction:(position:Int,type:Int) -> Unit = { _,_ ->}

    override fun convert(holder: BaseViewHolder, item: SystemListItemBean) {
        holder.setText(R.id.state_tv,item.content)
        holder.setText(R.id.time_tv,item.updated_at)
        val look_tv= holder.getView<TextView>(R.id.look_tv)
        // Reset to GONE first because rows are recycled; only types 2 and 3 turn the label back
        // on.
        look_tv.visibility=View.GONE
        if(item.type==2){
            look_tv.visibility=View.VISIBLE
            look_tv.text="活动房"
        }else if(item.type==3){
            look_tv.visibility=View.VISIBLE
            look_tv.text="订单"
        }
        look_tv.setOnClickListener {
            if(item.type==2||item.type==3) {
                // adapterPosition is read at click time, not bind time, so it gives the row's
                // current place.
                collectAction(holder.adapterPosition, item.type)
            }
        }
        // Hide the overlay and delete button on every bind so a recycled row never shows another
        // item's open overlay.
        holder.getView<View>(R.id.zz_v).visibility=View.GONE
        holder.getView<TextView>(R.id.delete_tv).visibility=View.GONE
        // A long press toggles: if the overlay is shown it hides both views, otherwise it shows
        // both and wires their clicks; returning true consumes the event.
        holder.itemView.setOnLongClickListener {
            val zz_v=holder.getView<View>(R.id.zz_v)
            if(zz_v.visibility==View.VISIBLE){
                zz_v.visibility=View.GONE
                holder.getView<TextView>(R.id.delete_tv).visibility=View.GONE
            }else{
                zz_v.visibility=View.VISIBLE
                zz_v.setOnClickListener{
                    zz_v.visibility=View.GONE
                    holder.getView<TextView>(R.id.delete_tv).visibility=View.GONE
                }
                val delete_tv= holder.getView<TextView>(R.id.delete_tv)
                delete_tv.visibility=View.VISIBLE
                delete_tv.setOnClickListener{
                    zz_v.visibility=View.GONE
                    delete_tv.visibility=View.GONE
                    // Type 1 marks a delete request, separate from the label types 2 and 3.
                    collectAction(holder.adapterPosition, 1)
                }
            }
            true
        }
    }

    fun setCollectClick(inputCollectAction:(position:Int,type:Int) -> Unit ) {
        collectAction = inputCollectAction
    }

}
