/*
 * Binds ArticleListItem cards: the first picture, the author's avatar, geo and city names,
 * nickname, like count and like icon, plus a rank badge for the first three positions. Because
 * rows are recycled, every branch sets or resets each view it touches, so no state leaks from a
 * previous item. Taps on the like text go to a lambda registered through setCollectClick, which
 * receives the row's adapter position at tap time.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.graphics.drawable.Drawable
import android.jetpackmvvm.base.appContext
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ArticleListItem
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RankingListAdapter2(data: ArrayList<ArticleListItem>) :
    BaseQuickAdapter<ArticleListItem, BaseViewHolder>(R.layout.rankinglistadapter2, data) {
    override fun convert(holder: BaseViewHolder, item: ArticleListItem) {

        if (item.pics.size > 0) {
            Glide.with(appContext).load(item.pics[0])
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(15)))
                .into(holder.getView<ImageView>(R.id.rank_iv))
        } else {
            // Clearing cancels any pending Glide load into this recycled view, so a picture from
            // an earlier item can't arrive after the drawable is nulled.
            Glide.with(appContext).clear(holder.getView<ImageView>(R.id.rank_iv))
            holder.getView<ImageView>(R.id.rank_iv).setImageDrawable(null)
        }
        // Null or empty avatars fall back to ic_launcher; other avatars load with a larger corner
        // radius of 45.
        if (StringUtils.isEmpty(item.user.avatar)) {

            holder.setImageResource(R.id.head_iv, R.mipmap.ic_launcher)
        } else {
            Glide.with(appContext)
                .load(item.user.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(45)))
                .into(holder.getView<ImageView>(R.id.head_iv))
        }
        holder.setText(R.id.title_tv, item.geo_name)
        holder.setText(R.id.name_tv, item.user.nickname)
        // 复用的条目可能之前被隐藏过
        holder.setVisible(R.id.title_tv, true)
        // An empty nickname swaps in a fixed official name and hides title_tv.
        if (StringUtils.isEmpty(item.user.nickname)) {
            holder.setText(R.id.name_tv, "样板圈-官方")
            holder.setVisible(R.id.title_tv, false)

        }
        holder.setText(R.id.address_tv, item.city_name)
        // like_num is a string, so only the exact text "0" gets the fixed label; a value such as
        // "12" is shown as is.
        if (item.like_num == "0") {
            holder.setText(R.id.dianzan, "点赞")
        } else {
            holder.setText(R.id.dianzan, item.like_num)
        }

        // is_like equal to 1 picks the liked icon; any other value picks the plain one.
        if (item.is_like == 1) {
            val drawable: Drawable? = ContextCompat.getDrawable(context, R.mipmap.dianzaned)
            //必须设置图片的大小否则不显示
            drawable?.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.minimumHeight
            )
            holder.getView<TextView>(R.id.dianzan).setCompoundDrawables(drawable, null, null, null)


        } else {
            val drawable: Drawable? = ContextCompat.getDrawable(context, R.mipmap.dianzan)
            //必须设置图片的大小否则不显示
            drawable?.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.minimumHeight
            )
            holder.getView<TextView>(R.id.dianzan).setCompoundDrawables(drawable, null, null, null)
        }

        // adapterPosition is read when the view is tapped, not at bind time, so it follows moves;
        // it can be -1 if the row has been removed.
        holder.getView<TextView>(R.id.dianzan).setOnClickListener {
            collectAction.invoke(holder.adapterPosition)
        }
        // 复用的条目可能之前被隐藏过
        holder.getView<ImageView>(R.id.rank_top_iv).visibility = View.VISIBLE
        // Positions 0 to 2 get a top badge; any other position hides it.
        when (holder.adapterPosition) {
            0 -> holder.getView<ImageView>(R.id.rank_top_iv).setImageResource(R.mipmap.top1)
            1 -> holder.getView<ImageView>(R.id.rank_top_iv).setImageResource(R.mipmap.top2)
            2 -> holder.getView<ImageView>(R.id.rank_top_iv).setImageResource(R.mipmap.top3)
            else -> {
                holder.getView<ImageView>(R.id.rank_top_iv).visibility = View.GONE
            }
        }


    }

    /**
     * Defaults to a no-op, so taps before setCollectClick do nothing.
     */
    private var collectAction: (Int) -> Unit = {}

    fun setCollectClick(inputCollectAction: (Int) -> Unit) {
        collectAction = inputCollectAction
    }
}
