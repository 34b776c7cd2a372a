/*
 * Lays out a list of strings as a zigzag. Odd positions put their text at the start with one arrow
 * drawable, and even positions put it at the end with the other. The last row hides its arrow.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bj.android.jetpackmvvm.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ActivityHouseDetialAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.activityhousedetialadapter, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Alternate text side and arrow direction on every row
        if (holder.adapterPosition % 2 == 1) {
            holder.getView<TextView>(R.id.house_tv).gravity = Gravity.START
            holder.setBackgroundResource(R.id.arrow, R.mipmap.congzuowangyouxiangxia)
        } else {
            holder.getView<TextView>(R.id.house_tv).gravity = Gravity.END
            holder.setBackgroundResource(R.id.arrow, R.mipmap.congyouwangzuoxiangxia)
        }
        // With three items, positions 0 and 2 align their text to the end, and only position 2
        // hides its arrow.
        holder.setText(R.id.house_tv, item)
        // The last row has no following row to point at
        holder.getView<ImageView>(R.id.arrow).visibility =
            if (holder.adapterPosition == data.size - 1) View.GONE else View.VISIBLE

    }
}
