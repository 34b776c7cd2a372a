/*
 * A plain RecyclerView adapter with a single view type. It shows one row per CostDetailBean in
 * cost_detail, setting the note and price text of each row.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.CostDetailBean

/**
 * Because cost_detail is a public var, edits or replacement of the list appear only after the
 * adapter is notified of the change.
 */
class ActivitypayAdapter(var cost_detail:ArrayList<CostDetailBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder{
        return ActivitypayAdapterHolder(LayoutInflater.from(parent.context).inflate(R.layout.activitypayadapter,parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast always succeeds because onCreateViewHolder creates no other holder type.
        val activitypayAdapterHolder = holder as ActivitypayAdapterHolder
        activitypayAdapterHolder.showActivitypayAdapterHolder(cost_detail[position])
    }

    override fun getItemCount(): Int {
        return cost_detail.size
    }

    class ActivitypayAdapterHolder (itemView: View):RecyclerView.ViewHolder(itemView){
        /**
         * Looks up both TextViews on every bind. The price is assigned straight to the text, with
         * no formatting.
         */
        fun showActivitypayAdapterHolder(cost_detail:CostDetailBean){
            itemView.findViewById<TextView>(R.id.content_tv).text = cost_detail.note
            itemView.findViewById<TextView>(R.id.price_tv1).text = cost_detail.price
        }
    }
}
