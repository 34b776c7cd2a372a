/*
 * Binds one row per activity entry: a cross-faded cover image, name, brief, place, a sign-up
 * versus total count, and a date line built from the shared days text plus the first time slot's
 * start and end. A row tap reports the holder's current adapter position to the handler set by
 * setCollectClick.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.widget.ImageView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ActivityIndexItemsBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ActivityListChildAdapter(data: ArrayList<ActivityIndexItemsBean>, var days:String) : BaseQuickAdapter<ActivityIndexItemsBean, BaseViewHolder>(
    R.layout.activitylistchildadapter, data
) {
    /**
     * Defaults to a no-op, so taps before setCollectClick is called are silently ignored.
     */
    private var collectAction: (Int) -> Unit = { _: Int -> }
    override fun convert(holder: BaseViewHolder, item: ActivityIndexItemsBean) {
        Glide.with(context).load(item.activity.cover)
            .transition(DrawableTransitionOptions. withCrossFade(500))//渐变时间
            .into(holder.getView<ImageView>(R.id.child_iv))
        holder.setText(R.id.title_tv,item.activity.name)
        holder.setText(R.id.content_tv,item.activity.brief)
        holder.setText(R.id.t_tv,item.sign_up)
        // For a total of 20 this shows "/ 20对".
        holder.setText(R.id.d_tv,"/ ${item.total.toString()}对")
        holder.setText(R.id.place_tv,item.activity.place)
        // Precondition: times must hold at least one entry, because only index 0 is read. The same
        // days string prefixes every row.
        holder.setText(R.id.date_tv,"${days}  ${item.times[0].start}-${item.times[0].end}")
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it follows
            // later inserts or removals in the list.
            collectAction(holder.adapterPosition)
        }
    }
    fun setCollectClick(inputCollectAction: (Int) -> Unit) {
        collectAction = inputCollectAction
    }
}
