/*
 * Shows one tappable label per Topic, with the topic name prefixed by "#". The text, text color,
 * background and click listener are all set on each bind. Tapping anywhere on the label reports
 * the row position through CollectAction, so the caller decides what a tap means.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.Topic

import java.util.ArrayList

class SendDtLableAdapter(
    var data: ArrayList<Topic>,
    var collection: CollectAction
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Rows inflate userlableadapter rather than a layout of their own, which is why label_tv
        // is the only view the holder touches.
        return SendDtLableAdapterHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.userlableadapter, parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position comes from RecyclerView and is below getItemCount, so the list lookup stays in
        // range.
        val item = data[position]
        (holder as SendDtLableAdapterHolder).showSendDtLableAdapterHolder(
            item,
            position, collection
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class SendDtLableAdapterHolder(var holder: View) :
        RecyclerView.ViewHolder(holder) {


        /**
         * 设置值
         */
        fun showSendDtLableAdapterHolder(
            item: Topic, position: Int,
            collection: CollectAction
        ) {
            holder.findViewById<TextView>(R.id.label_tv).text = "#${item.name}"

            // The color and background are reset every time instead of once at creation, so every
            // row, recycled or new, ends up styled the same way.
            holder.findViewById<TextView>(R.id.label_tv)
                .setTextColor(Color.parseColor("#666666"))

            holder.findViewById<TextView>(R.id.label_tv)
                .background = AppCompatResources.getDrawable(itemView.context, R.drawable.boder_all_gray_15)


            // Because this listener is on the label itself and not on a separate icon, the whole
            // chip acts as the tap target.
            holder.findViewById<TextView>(R.id.label_tv).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    collection.collectActionClick(position)
                }
            })

        }

    }

    interface CollectAction {
        fun collectActionClick(position: Int)
    }
}
