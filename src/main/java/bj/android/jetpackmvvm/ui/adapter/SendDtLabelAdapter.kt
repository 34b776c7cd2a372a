/*
 * Shows one row per Topic from the given list. Each row shows the topic name with a "#" in front
 * and has a delete icon. Taps on that icon go back through CollectAction with the row's position.
 * The caller owns both the list and the callback, and every bind reads them.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.Topic

import java.util.ArrayList

class SendDtLabelAdapter(
    var data: ArrayList<Topic>,
    var collection: CollectAction
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every row inflates the same layout and viewType is ignored; attachToRoot is false so that
     * RecyclerView can add the view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SendDtLabelAdapterHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.senddtlabeladapter, parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Indexes the list directly, so position must stay below data.size as returned by
        // getItemCount.
        val item = data[position]
        (holder as SendDtLabelAdapterHolder).showSendDtLabelAdapterHolder(
            item,
            position, collection
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class SendDtLabelAdapterHolder(var holder: View) :
        RecyclerView.ViewHolder(holder) {


        /**
         * 设置值
         */
        fun showSendDtLabelAdapterHolder(
            item: Topic, position: Int,
            collection: CollectAction
        ) {
            holder.findViewById<TextView>(R.id.send_label_tv).text = "#${item.name}"
            // A new listener replaces the old one on each bind, so a recycled holder reports the
            // position from its latest bind.
            holder.findViewById<ImageView>(R.id.delete_iv).setOnClickListener(object :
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
