/*
 * Binds a single-layout list of ItemsResponse rows, showing each user's avatar, center-cropped
 * with rounded corners, and nickname. Row clicks are forwarded by adapter position to the callback
 * set through setCollectClick.
 */
package bj.android.jetpackmvvm.ui.adapter

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ItemsResponse

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

class ChaneFriendAdapter(data: ArrayList<ItemsResponse>) :
    BaseQuickAdapter<ItemsResponse, BaseViewHolder>(R.layout.chanefriendadapter, data) {
    /**
     * A no-op by default, so clicks before setCollectClick are ignored.
     */
    private var collectAction: (Int) -> Unit = {}
    override fun convert(holder: BaseViewHolder, item: ItemsResponse) {

        Glide.with(holder.itemView.context)
            .load(item.user.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .apply(
                RequestOptions()
                    .transforms(
                        CenterCrop(),
                        RoundedCorners(15)
                    )
            ) //值越大  弧度越大
            .into(holder.getView(R.id.imgLogo))
        holder.setText(R.id.tvName, item.user.nickname)

        // The listener reads adapterPosition and the callback field when clicked, so it reports
        // the row's current index to whichever callback was set last.
        holder.itemView.setOnClickListener {
            collectAction.invoke(holder.adapterPosition)
        }
    }

    fun setCollectClick(inputCollectAction: (position: Int) -> Unit) {
        this.collectAction = inputCollectAction
    }
}
