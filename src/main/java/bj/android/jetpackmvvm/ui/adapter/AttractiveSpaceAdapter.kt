/*
 * Fills each post row from an ItemsBean: date, text, like and comment counts, a like icon chosen
 * by is_like, a picture grid and an optional topic label. Each tap is reported through the single
 * collectAction callback as (type, row, picture index). The picture index is -1 when a control of
 * the whole row was tapped. collectAction starts as a no-op, so taps are dropped until
 * setCollectClick installs a callback.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ItemsBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 吸引力空间: the user's own posts, in the rows of the post list. Clicks hand back (type, row,
 * picture): 1 like, 2 open the post, 4 more (delete or report), 5 the picture at that index.
 */
class AttractiveSpaceAdapter(data: ArrayList<ItemsBean>) :
    BaseQuickAdapter<ItemsBean, BaseViewHolder>(R.layout.userdtadapter, data) {

    private var collectAction: (type: Int, position: Int, childPosition: Int) -> Unit = { _, _, _ -> }

    override fun convert(holder: BaseViewHolder, item: ItemsBean) {
        holder.setText(R.id.tv_profithuman_right, item.created_at)
        holder.setText(R.id.title_tv, item.content)
        // A count of exactly "0" shows a fixed label instead of the number; any other string,
        // including an empty one, is shown as it is.
        holder.setText(R.id.zan_tv, if (item.like_num == "0") "点赞" else item.like_num)
        holder.setText(R.id.message_tv, if (item.comment_num == "0") "评论" else item.comment_num)
        val zan = ContextCompat.getDrawable(context, if (item.is_like() == 1) R.mipmap.dianzaned else R.mipmap.dianzan)
        // setCompoundDrawables draws nothing without bounds set on the drawable. A null drawable
        // skips setBounds and leaves the text with no icon.
        zan?.setBounds(0, 0, zan.intrinsicWidth, zan.minimumHeight)
        holder.getView<TextView>(R.id.zan_tv).setCompoundDrawables(zan, null, null, null)

        holder.getView<RecyclerView>(R.id.images_ryv).apply {
            // Fewer than three pictures give two columns, otherwise three. For example, 2 pictures
            // fill one row of 2, and 4 pictures make two rows of 3.
            layoutManager = GridLayoutManager(context, if (item.pics.size < 3) 2 else 3)
            isNestedScrollingEnabled = false
            adapter = DtImageAdapter(item.pics, item.pics.size).apply {
                // holder.adapterPosition is read at tap time, so a row that moved reports its
                // current position, and a removed row reports RecyclerView.NO_POSITION (-1).
                setCollectClick { collectAction(5, holder.adapterPosition, it) }
            }
        }
        val topic = holder.getView<RecyclerView>(R.id.labels_ryv)
        // A topic id of "0" means no topic. GONE hides the label list and also frees its space.
        if (item.topic.id != "0") {
            topic.visibility = View.VISIBLE
            topic.layoutManager = FlexboxLayoutManager(topic.context)
            topic.adapter = UserDtChildeAdapter(arrayListOf(item.topic))
        } else {
            topic.visibility = View.GONE
        }

        holder.getView<TextView>(R.id.zan_tv).setOnClickListener { collectAction(1, holder.adapterPosition, -1) }
        holder.getView<TextView>(R.id.message_tv).setOnClickListener { collectAction(2, holder.adapterPosition, -1) }
        holder.getView<ImageView>(R.id.more_iv).setOnClickListener { collectAction(4, holder.adapterPosition, -1) }
        // A tap anywhere else on the row reports type 2, the same as a tap on the comment count.
        holder.itemView.setOnClickListener { collectAction(2, holder.adapterPosition, -1) }
    }

    /**
     * The callback applies to rows bound before this call too, because each listener looks up
     * collectAction when tapped instead of keeping the earlier value.
     */
    fun setCollectClick(inputCollectAction: (type: Int, position: Int, childPosition: Int) -> Unit) {
        collectAction = inputCollectAction
    }
}
