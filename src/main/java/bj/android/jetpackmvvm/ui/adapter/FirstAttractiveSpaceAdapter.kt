/*
 * Shows each topic as a tag reading "#" followed by its name, so a name of "travel" shows as
 * "#travel".
 */
package bj.android.jetpackmvvm.ui.adapter

import android.graphics.Color
import android.widget.TextView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.Topic
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FirstAttractiveSpaceAdapter(data:ArrayList<Topic>):BaseQuickAdapter<Topic, BaseViewHolder>(R.layout.frstattractivespaceadapter,data) {

    override fun convert(holder: BaseViewHolder, item: Topic) {
        // Rows at positions 1 and 5 get white text on one background, and all other rows get dark
        // text on another. Both branches set both the color and the background, so a recycled row
        // does not keep the other style.
        if (holder.adapterPosition == 1|| holder.adapterPosition == 5){
            holder.getView<TextView>(R.id.ada_tv).apply {
                setBackgroundResource(R.mipmap.black_icon)
                setTextColor(Color.parseColor("#ffffff"))
            }

        }else{
            holder.getView<TextView>(R.id.ada_tv).apply {
                setTextColor(Color.parseColor("#333333"))
                setBackgroundResource(R.mipmap.white_icon)
            }

        }
        holder.setText(R.id.ada_tv,"#"+item.name)
    }
}
