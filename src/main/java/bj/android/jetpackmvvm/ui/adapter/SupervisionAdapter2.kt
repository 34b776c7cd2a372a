/*
 * Shows one row per DisableBean with its nickname, reason and time, each set as plain text on
 * every bind. The list is read in place, and onDestroy detaches it.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.DisableBean

import java.util.ArrayList

class SupervisionAdapter2(
    var data: ArrayList<DisableBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every row uses supervisiontwoadapter, and viewType is not used.
        return SupervisionAdapterHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.supervisiontwoadapter, parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SupervisionAdapterHolder.
        val item = data[position]
        (holder as SupervisionAdapterHolder).show(item)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /** Lets go of the rows when the screen goes away. */
    fun onDestroy() {
        // A new empty list is assigned instead of clearing the old one, so anyone else still
        // holding the old list keeps its contents. After this, getItemCount returns 0.
        data = arrayListOf()
    }

    class SupervisionAdapterHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {


        /**
         * 设置值
         */
        fun show(disableBean: DisableBean) {
            //昵称
            itemView.findViewById<TextView>(R.id.name_tv).text = disableBean.nickname
            //原因
            itemView.findViewById<TextView>(R.id.content_tv).text = disableBean.reason
            //解封时间
            itemView.findViewById<TextView>(R.id.end_tv).text = disableBean.time
        }
    }
}
