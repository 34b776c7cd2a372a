/*
 * Binds a list of message strings where only the first row also shows a rounded, centre-cropped
 * image loaded from image, and only that row reports taps through the callback given to
 * setCollectClick.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.view.View
import android.widget.ImageView
import bj.android.jetpackmvvm.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class JoinActivityHouseLmsgAdapter(data: ArrayList<String>, image: String) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.joinactivityhouselmsgadapter, data) {
    /**
     * Stays a no-op until setCollectClick replaces it, so taps before registration are ignored.
     */
    private var collectAction: () -> Unit = {}
    var image = ""

    init {
        // image is read on each bind of row 0, so reassigning it later needs a rebind to refresh
        // the picture.
        this.image = image
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.msg_title_tv, item)
        if (holder.adapterPosition == 0) {
            holder.getView<ImageView>(R.id.msg_content_iv).visibility = View.VISIBLE
            Glide.with(holder.itemView.context).load(image)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(15)))
                .transition(DrawableTransitionOptions.withCrossFade(500)).into(holder.getView<ImageView>(R.id.msg_content_iv))
            holder.itemView.setOnClickListener {
                // Rechecked at tap time because a recycled holder keeps this listener after it is
                // rebound to another position, and the else branch never clears it.
                if (holder.adapterPosition == 0) {
                    collectAction.invoke()
                }
            }
        } else {
            holder.getView<ImageView>(R.id.msg_content_iv).visibility = View.GONE
        }

    }

    fun setCollectClick(inputCollectAction: () -> Unit) {
        collectAction = inputCollectAction
    }

}
