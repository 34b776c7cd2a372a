/*
 * A plain RecyclerView adapter over a replaceable list: setItems swaps the whole list and redraws
 * every row. Each row shows either a name label or a Glide picture, depending on whether pic is
 * empty. Taps go to one optional CollectAction listener, which gets the current adapter position
 * and the item at it.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ItemsChildEmoticonBean

import com.bumptech.glide.Glide

/**
 * The collected stickers of the chat's sticker panel. An item without a picture (the "添加更多"
 * entry) shows its name; the others show their picture. A tap reports the position and the item.
 */
class NewsAdapter(private var items: ArrayList<ItemsChildEmoticonBean>) :
    RecyclerView.Adapter<NewsAdapter.Holder>() {
    /**
     * Null until setCollectAction is called; taps before that are ignored.
     */
    private var collectAction: CollectAction? = null

    interface CollectAction {
        fun collectActionClick(position: Int, childEmoticonBean: ItemsChildEmoticonBean?)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Replaces the list reference and does not copy it; notifyDataSetChanged rebinds every row
     * because no diff is computed.
     */
    fun setItems(items: ArrayList<ItemsChildEmoticonBean>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setCollectAction(collectAction: CollectAction) {
        this.collectAction = collectAction
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.newsadapter, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val name = holder.itemView.findViewById<TextView>(R.id.news_tv)
        val image = holder.itemView.findViewById<ImageView>(R.id.news_iv)
        // Both views get their visibility set in each branch, because a holder can be reused
        // between a name row and a picture row.
        if (item.pic.isEmpty()) {
            name.text = item.name
            name.visibility = View.VISIBLE
            image.visibility = View.GONE
        } else {
            name.visibility = View.GONE
            image.visibility = View.VISIBLE
            Glide.with(holder.itemView.context).load(item.pic).into(image)
        }
        holder.itemView.setOnClickListener {
            // Position at tap time; getOrNull gives null instead of throwing when it is -1 or past
            // the end after the list changed.
            val at = holder.adapterPosition
            collectAction?.collectActionClick(at, items.getOrNull(at))
        }
    }
}
