/*
 * Shows drawable resource ids as clickable icons. A tap reports the row position through the
 * callback set by setCollectClick.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.widget.ImageView

import bj.android.jetpackmvvm.R

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EmojiAdapter(data: ArrayList<Int>) :
    com.chad.library.adapter.base.BaseQuickAdapter<Int, BaseViewHolder>(R.layout.emojiadapter, data) {
    /**
     * Starts as a no-op, so taps before setCollectClick is called do nothing.
     */
    private var collectAction: (position: Int) -> Unit = {}

    override fun convert(holder: BaseViewHolder, item: Int) {
        val emoji = holder.getView<ImageView>(R.id.emoji_iv)
        // item is a drawable resource id, not a URL.
        emoji.setImageResource(item)
        emoji.setOnClickListener { collectAction.invoke(holder.adapterPosition) }
    }


    fun setCollectClick(inputCollectAction: (position: Int) -> Unit) {
        this.collectAction = inputCollectAction
    }


}
