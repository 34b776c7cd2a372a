/*
 * Binds RanImBean items into fixed-width cards showing a title and a Glide-loaded image, with a
 * rank badge on the first three positions.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.widget.ImageView
import bj.android.jetpackmvvm.AppUtils
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.RanImBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RankingListAdapter(data: ArrayList<RanImBean>) :
    BaseQuickAdapter<RanImBean, BaseViewHolder>(R.layout.rankinglistadapter, data) {
    override fun convert(holder: BaseViewHolder, item: RanImBean) {
        // Three cards share 327/375 of the screen width; for example, 1080 px gives 1080*327/375/3
        // = 313.92, truncated to 313.
        var w = (AppUtils.getPhoneWidthPixels(context).toDouble() * 327 / 375 / 3).toInt()
        var layoutParams = holder.itemView.layoutParams
        // Writes into the item view's existing layout params object on every bind.
        layoutParams.width = w
        holder.setText(R.id.title_tv, item.title)

        // A failed load shows the activity_tu mipmap instead, and images fade in over 500 ms.
        Glide.with(context)
            .load(item.image)
            .error(R.mipmap.activity_tu)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView<ImageView>(R.id.top_iv))


        // Only positions 0 to 2 set a top_v image; other positions clear it.
        when (holder.adapterPosition) {
            0 ->holder.setImageResource(R.id.top_v, R.mipmap.top1)
            1 ->holder.setImageResource(R.id.top_v, R.mipmap.top2)
            2 ->holder.setImageResource(R.id.top_v, R.mipmap.top3)
            else ->holder.getView<ImageView>(R.id.top_v).setImageDrawable(null)
        }


    }
}
