/*
 * Shows a list of image URLs as square thumbnails with rounded corners and reports taps by
 * position. Each bind sizes the image view from the current screen width, loads the URL with Glide
 * (falling back to a placeholder mipmap on error), and attaches a click listener. That listener
 * calls whichever handler setCollectClick last stored. OpinionFragmentAdapter forwards that
 * position as the index of the tapped picture.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import bj.android.jetpackmvvm.AppUtils
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.setAdapterAnimation
import bj.android.jetpackmvvm.app.util.SettingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OpinionChildAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.opinionchildadapter, data) {
    private var method: (String, View, Int) -> Unit = { _, _, _ -> }
    /**
     * This is set to a no-op in init, so a tap before setCollectClick is called does nothing
     * instead of failing on an uninitialized lateinit.
     */
    private lateinit var collectAction: (position: Int) -> Unit
    init {
        //添加动画
        setAdapterAnimation(SettingUtil.getListMode())
        collectAction = {}
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // three images per row, sized from the screen width
        val width1 = (AppUtils.getPhoneWidthPixels(context).toDouble() * 288 / 375 / 3 - 10).toInt()

        val layoutParams = RelativeLayout.LayoutParams(holder.getView<ImageView>(R.id.opinion_iv).layoutParams)
        layoutParams.width=width1
        layoutParams.height=width1
        holder.getView<ImageView>(R.id.opinion_iv).layoutParams=layoutParams
        Glide.with(context).load(item)
            .apply(RequestOptions().transforms(CenterCrop(),RoundedCorners(15)))
            .error(R.mipmap.tupian_renxiang)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView(R.id.opinion_iv))

        holder.itemView.setOnClickListener {
            //回调方法
            collectAction.invoke(holder.adapterPosition)
        }
    }
    fun setCollectClick(inputCollectAction: (position: Int) -> Unit) {
        this.collectAction = inputCollectAction
    }
}
