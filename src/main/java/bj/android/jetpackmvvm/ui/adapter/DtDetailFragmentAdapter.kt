/*
 * Binds comment rows: each CommentItems fills an avatar, nickname, time, like label, text and a
 * like icon chosen by is_like. All taps go through one callback set by setCollectClick. It
 * receives the row position and a childId that tells events apart: "-1" for the like label, "-2"
 * for the avatar, and the comment's own id for a long press. The adapter never changes the item,
 * so a like must be written to the data and the row rebound before it shows.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.CommentItems

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DtDetailFragmentAdapter(data: ArrayList<CommentItems>) :
    BaseQuickAdapter<CommentItems, BaseViewHolder>(R.layout.dtdetailfragmentadapter, data) {
    /**
     * Starts as a no-op, so taps before setCollectClick is called do nothing.
     */
    private var collectAction: (position: Int, childId: String) -> Unit = { _, _ -> }
    override fun convert(holder: BaseViewHolder, item: CommentItems) {
        // The avatar is center-cropped, then rounded with a 110 px corner radius; a failed load
        // shows activity_tu.
        Glide.with(context).load(item.user.avatar)
            .apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(110)
                )
            )
            .error(R.mipmap.activity_tu)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView(R.id.child_head_iv))

        holder.setText(R.id.commentname_tv, item.user.nickname)

        holder.setText(R.id.comment_time, item.created_at)
        // A like count of exactly "0" shows a fixed label instead of the number; any other string
        // is shown as it is.
        if (item.like_num == "0") {
            holder.setText(R.id.comment_num, "点赞")
        } else {
            holder.setText(R.id.comment_num, item.like_num)
        }
        holder.setText(R.id.instructions_tv, item.content)
        if (item.is_like == 1) {
            val drawable = ContextCompat.getDrawable(context, R.mipmap.dianzaned)
            // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized from
            // its intrinsic width and minimum height.
            drawable?.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.minimumHeight
            )
            holder.getView<TextView>(R.id.comment_num)
                .setCompoundDrawables(drawable, null, null, null)
        } else {
            val drawable = ContextCompat.getDrawable(context, R.mipmap.dianzan)
            drawable?.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.minimumHeight
            )
            holder.getView<TextView>(R.id.comment_num)
                .setCompoundDrawables(drawable, null, null, null)
        }
        // Listeners are set again on every bind and read adapterPosition at click time, so they
        // report the row's current position.
        holder.getView<TextView>(R.id.comment_num)
            .setOnClickListener { collectAction.invoke(holder.adapterPosition, "-1") }
        holder.getView<ImageView>(R.id.child_head_iv)
            .setOnClickListener { collectAction.invoke(holder.adapterPosition, "-2") }

        holder.itemView.setOnLongClickListener { collectAction.invoke(holder.adapterPosition, item.id); true }
    }


    fun setCollectClick(inputCollectAction: (position: Int, childId: String) -> Unit) {
        this.collectAction = inputCollectAction
    }

}
