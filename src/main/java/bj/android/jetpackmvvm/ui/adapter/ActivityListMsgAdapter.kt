/*
 * Binds one message row: a rounded avatar, nickname, content and update time. When the content is
 * empty, the text is replaced by a fixed phrase chosen by type 1, 2 or 3. Every user action goes
 * to one callback as (adapter position, code): code 0 for an avatar tap, 1 for a confirmed delete,
 * and 2 for a row tap, which is sent only for types 1 and 2. A long press toggles the zz_v overlay
 * and the delete_tv button together, and the delete button is what sends code 1.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.jetpackmvvm.base.getAppContext
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ListMsgitemsBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meihu.beautylibrary.utils.StringUtils

class ActivityListMsgAdapter(data: ArrayList<ListMsgitemsBean>) : BaseQuickAdapter<ListMsgitemsBean, BaseViewHolder>(R.layout.activitylistmsgadapter, data) {
    /**
     * Receives (position, action code). The default no-op drops events until setCollectClick
     * replaces it.
     */
    internal var collectAction: (Int, Int) -> Unit = { _: Int, _: Int -> }

    override fun convert(holder: BaseViewHolder, item: ListMsgitemsBean) {
        Glide.with(getAppContext()).load(item.user.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(300))//渐变时间
            .apply(
                RequestOptions()
                    .transforms(CenterCrop(), RoundedCorners(35))  //圆角
            )
            .into(holder.getView<ImageView>(R.id.msg_head_iv))
        holder.setText(R.id.title_tv, item.user.nickname)
        holder.setText(R.id.content_tv, item.content)
        holder.setText(R.id.date_tv, item.updated_at)
        // When content is empty and the type is none of 1, 2 or 3, the row keeps the empty text
        // set just above.
        if (StringUtils.isEmpty(item.content)) {
            if (item.type == 1) {
                holder.setText(R.id.content_tv, "点赞你的动态")
            } else if (item.type == 2) {
                holder.setText(R.id.content_tv, "评论你的动态")
            } else if (item.type == 3) {
                holder.setText(R.id.content_tv, "Ta符合了你")
            }
        }

        // Both views are reset to hidden on every bind because holders are recycled. Without this,
        // an overlay left open on one row would appear on whichever item reuses that holder.
        holder.getView<View>(R.id.zz_v).visibility = View.GONE
        holder.getView<TextView>(R.id.delete_tv).visibility = View.GONE
        holder.getView<ImageView>(R.id.msg_head_iv).setOnClickListener {
            collectAction(holder.adapterPosition, 0)
        }
        holder.itemView.setOnClickListener {
            //点赞或评论时具备点击跳转功能
            if (item.type == 1 || item.type == 2) {
                collectAction(holder.adapterPosition, 2)
            }
        }
        //长按删除消息
        holder.itemView.setOnLongClickListener {
            // A second long press while the overlay is showing closes it again without deleting.
            val zz_v = holder.getView<View>(R.id.zz_v)
            if (zz_v.visibility == View.VISIBLE) {
                zz_v.visibility = View.GONE
                holder.getView<TextView>(R.id.delete_tv).visibility = View.GONE
            } else {
                zz_v.visibility = View.VISIBLE
                // Tapping the overlay itself cancels, hiding both views without reporting
                // anything.
                zz_v.setOnClickListener {
                    zz_v.visibility = View.GONE
                    holder.getView<TextView>(R.id.delete_tv).visibility = View.GONE
                }
                val tv = holder.getView<TextView>(R.id.delete_tv)
                tv.visibility = View.VISIBLE
                // The views are hidden before the callback runs, so the row is already closed by
                // the time the handler removes or refreshes the item.
                tv.setOnClickListener {
                    holder.getView<View>(R.id.zz_v).visibility = View.GONE
                    tv.visibility = View.GONE
                    collectAction(holder.adapterPosition, 1)
                }
            }
            // Returning true consumes the long press, so the row's click listener does not also
            // fire and send code 2.
            true
        }
    }

    fun setCollectClick(inputCollectAction: (Int, Int) -> Unit) {
        collectAction = inputCollectAction
    }
}
