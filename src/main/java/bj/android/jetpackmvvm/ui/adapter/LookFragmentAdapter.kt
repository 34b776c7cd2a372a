/*
 * Binds each ArticleListItem into a lookfragmentadapter row and sends taps to one replaceable
 * callback, collectAction, which gets the row's adapter position and a type number. The callback
 * starts as LookFragmentAdapterCollectAction until setCollectClick swaps it. The activity icon's
 * tap goes through LookFragmentAdapterClickListener, built with this adapter and the holder.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.view.View
import android.widget.ImageView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ArticleListItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 看看: one row a post (first picture, category, text). A tap on the row reports type 1 (the
 * category's look-back list); a tap on the activity icon reports type 2 (the activity's detail).
 */
class LookFragmentAdapter(data: ArrayList<ArticleListItem>) :
    BaseQuickAdapter<ArticleListItem, BaseViewHolder>(R.layout.lookfragmentadapter, data) {

    /**
     * The row listener reads this field when tapped, not when bound, so a callback set later also
     * reaches rows that are already on screen.
     */
    internal var collectAction: (Int, Int) -> Unit = LookFragmentAdapterCollectAction

    override fun convert(holder: BaseViewHolder, item: ArticleListItem) {
        // Rows are recycled, so when there is no picture the Glide request for this ImageView is
        // cleared and its drawable nulled; without that an earlier row's image would stay.
        if (item.pics.size > 0) {
            // Crossfade over 500 ms, then center-crop followed by corners rounded with a radius of
            // 15 px.
            Glide.with(holder.itemView.context).load(item.pics[0]).transition(DrawableTransitionOptions.withCrossFade(500))
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(15)))
                .into(holder.getView<ImageView>(R.id.look_iv))
        } else {
            Glide.with(holder.itemView.context).clear(holder.getView<ImageView>(R.id.look_iv))
            holder.getView<ImageView>(R.id.look_iv).setImageDrawable(null)
        }
        holder.setText(R.id.look_cate_tv, item.activity_cate.name)
        holder.setText(R.id.look_content_tv, item.content)
        // adapterPosition is read at tap time, so it follows moved rows; it is -1 (NO_POSITION)
        // while the row is being removed.
        holder.itemView.setOnClickListener { collectAction.invoke(holder.adapterPosition, 1) }
        holder.getView<View>(R.id.look_activity_iv).setOnClickListener(LookFragmentAdapterClickListener(this, holder))
    }

    fun setCollectClick(inputCollectAction: (position: Int, type: Int) -> Unit) {
        collectAction = inputCollectAction
    }
}
