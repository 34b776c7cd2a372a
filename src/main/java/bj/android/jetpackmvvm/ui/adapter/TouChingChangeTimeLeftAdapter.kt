/*
 * Lists dates and highlights the row whose adapter position equals the position field: that row
 * gets a white background and pop_v shown. Every other row gets light gray with pop_v hidden. Row
 * clicks report their position through the callback set by setCollectClick. A new highlight shows
 * only after the host sets position and the rows are rebound.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.graphics.Color
import android.view.View

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ActivityDetailChildBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TouChingChangeTimeLeftAdapter(data: ArrayList<ActivityDetailChildBean>)
    :BaseQuickAdapter<ActivityDetailChildBean,BaseViewHolder>(R.layout.touchingchangetimeleftadapter,data){

    private var collectAction:(position:Int) -> Unit = { _->}
    var position=0
    /**
     * JvmName renames these functions in bytecode so they do not clash with the getter and setter
     * generated for the public position property.
     */
    @JvmName("position0") fun getPosition() = position
    @JvmName("position1") fun setPosition(position: Int) { this.position = position }
    override fun convert(holder: BaseViewHolder, item: ActivityDetailChildBean) {
        if(position==holder.adapterPosition){
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
            holder.getView<View>(R.id.pop_v).visibility=View.VISIBLE
        }else{
            holder.itemView.setBackgroundColor(Color.parseColor("#EFEFEF"))
            holder.getView<View>(R.id.pop_v).visibility=View.GONE
        }
        holder.setText(R.id.time_tv,item.date)

        holder.itemView.setOnClickListener{collectAction(holder.adapterPosition)}
    }

    fun setCollectClick(inputCollectAction:(position:Int) -> Unit ) {
        collectAction = inputCollectAction
    }

}
