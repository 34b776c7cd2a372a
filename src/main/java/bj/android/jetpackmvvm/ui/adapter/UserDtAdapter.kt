/*
 * Binds each feed item into a row showing its date, text, like and comment counts, a like icon, a
 * nested image grid and an optional topic label. Every tap inside the row goes to one callback,
 * stored by setCollectClick, with a code naming the control: 1 like, 2 comment or whole row, 3
 * topic, 4 more, 5 image. The third argument is the image adapter's value for code 5, the row
 * position for code 1, and -1 otherwise. Until setCollectClick is called, taps do nothing.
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
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 *
 *
 * 动态列表
 *
 */
class UserDtAdapter(data: ArrayList<ItemsBean>) :
    BaseQuickAdapter<ItemsBean, BaseViewHolder>(R.layout.userdtadapter, data) {

    /**
     * The default is a no-op, so taps made before setCollectClick is called are ignored.
     */
    private var collectAction: (Int, ItemsBean, datptosOne: Int, adapterPosition: Int) -> Unit =
        { _, _, _, _ -> }

    override fun convert(holder: BaseViewHolder, item: ItemsBean) {
        holder.setText(R.id.tv_profithuman_right, item.created_at)
        // Counts arrive as strings, so a count of "0" shows the label text in place of the number.
        if (item.like_num == "0") {
            holder.setText(R.id.zan_tv, "点赞")
        } else {
            holder.setText(R.id.zan_tv, item.like_num)
        }
        holder.setText(R.id.title_tv, item.content)
        if (item.comment_num == "0") {
            holder.setText(R.id.message_tv, "评论")
        } else {
            holder.setText(R.id.message_tv, item.comment_num)
        }

        if (item.is_like() == 1) {
            var dianzan = ContextCompat.getDrawable(context, R.mipmap.dianzaned)
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set
            // first: width from intrinsicWidth, height from minimumHeight.
            dianzan?.setBounds(0, 0, dianzan.intrinsicWidth, dianzan.minimumHeight)
            holder.getView<TextView>(R.id.zan_tv).setCompoundDrawables(dianzan, null, null, null)
        } else {
            var dianzan = ContextCompat.getDrawable(context, R.mipmap.dianzan)
            dianzan?.setBounds(0, 0, dianzan.intrinsicWidth, dianzan.minimumHeight)
            holder.getView<TextView>(R.id.zan_tv).setCompoundDrawables(dianzan, null, null, null)
        }

        val imagesList = holder.getView<RecyclerView>(R.id.images_ryv)//图片
        imagesList.let {
            // Fewer than three pictures get a 2-column grid and three or more get 3 columns; for
            // example, 2 pictures give 2 columns and 4 give 3.
            if (item.pics.size < 3) {
                it.layoutManager = GridLayoutManager(it.context, 2)
                //设置布局管理器
            } else {
                it.layoutManager = GridLayoutManager(it.context, 3)
//                 设置布局管理器
            }
            it.setHasFixedSize(true)
            it.setItemViewCacheSize(200)
            it.isNestedScrollingEnabled = false
            // A new image adapter is built on every bind, so the grid always matches this item's
            // pics.
            var dtImageAdapter = DtImageAdapter(item.pics, item.pics.size)
            // Image taps are reported with code 5, and the Int passed back by the image adapter
            // becomes the third argument.
            dtImageAdapter.setCollectClick {
                collectAction(
                    5,
                    item,
                    it,
                    holder.adapterPosition
                )
            }
            imagesList.adapter = dtImageAdapter
        }
        val topRyv = holder.getView<RecyclerView>(R.id.labels_ryv)//单个话题
        // A topic id of "0" means there is no topic. Rows are recycled, so visibility is set in
        // both branches to clear a previous item's state.
        if (item.topic.id != "0") {
            if ( topRyv.visibility == View.GONE) {
                topRyv.visibility = View.VISIBLE
            }
            // The lazy is read at once, so a new flexbox manager is created on every bind.
            var linearLayoutManager1 = lazy {
                FlexboxLayoutManager(topRyv.context)
                    .apply {
                        flexDirection = FlexDirection.ROW//FlexDirection.ROW为水平,ROW_REVERSE为水平反向,默认ROW
                        justifyContent = JustifyContent.FLEX_START//对齐方式
                    }
            }
            topRyv.layoutManager = linearLayoutManager1.value//设置布局管理器
            topRyv.setHasFixedSize(true)
            topRyv.isNestedScrollingEnabled = false
            var dtImageAdapter = UserDtChildeAdapter(arrayListOf(item.topic))
            dtImageAdapter.setCollectClick {
                // The topic id given by the child adapter is dropped, and the callback receives -1
                // instead.
                collectAction(3, item, -1, holder.adapterPosition)
            }
            topRyv.adapter = dtImageAdapter
        } else {
            topRyv.visibility = View.GONE
        }

        holder.getView<TextView>(R.id.zan_tv).setOnClickListener {
            // A like tap passes the row position as both the third and the fourth argument.
            collectAction(1, item, holder.adapterPosition, holder.adapterPosition)
        }
        holder.getView<TextView>(R.id.message_tv).setOnClickListener {
            collectAction(2, item, -1, holder.adapterPosition)

        }
        holder.getView<ImageView>(R.id.more_iv).setOnClickListener {
            collectAction(4, item, -1, holder.adapterPosition)
        }
        // A tap anywhere else on the row uses the same code 2 as the comment button.
        holder.itemView.setOnClickListener {
            collectAction(2, item, -1, holder.adapterPosition)
        }
    }

    /**
     * 设置点击回调
     */
    fun setCollectClick(inputCollectAction: (Int, ItemsBean, datptosOne: Int, adapterPosition: Int) -> Unit) {
        collectAction = inputCollectAction
    }

}
