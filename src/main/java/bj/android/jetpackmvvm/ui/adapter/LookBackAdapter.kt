/*
 * Shows each string as a rounded, centre-cropped thumbnail loaded by Glide. It overlays a play
 * icon when DisposeImgUtil.isImage rejects the string, and it reports taps by adapter position
 * through the callback given to setCollectClick.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.view.View
import android.widget.ImageView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LookBackAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.lookbackadapter, data) {

    private var collectAction: (position: Int) -> Unit = {}

    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(holder.itemView.context).load(item).transition(DrawableTransitionOptions.withCrossFade(500))
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(15)))
            .into(holder.getView<ImageView>(R.id.look_back_iv))
        // non-image entries are videos and get the play icon
        if (!DisposeImgUtil.isImage(item))
            holder.getView<ImageView>(R.id.play_iv).visibility = View.VISIBLE
        else
            holder.getView<ImageView>(R.id.play_iv).visibility = View.GONE
        // Both visibility branches run on every bind, so a recycled holder never keeps another
        // row's play icon, and the position is read at tap time so it stays current after inserts
        // or removals.
        holder.itemView.setOnClickListener {
            collectAction.invoke(holder.adapterPosition)
        }
    }

    fun setCollectClick(inputCollectAction: (position: Int) -> Unit) {
        collectAction = inputCollectAction
    }

}
