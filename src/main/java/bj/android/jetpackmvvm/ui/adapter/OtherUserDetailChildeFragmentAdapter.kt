/*
 * Shows activity icons as square thumbnails with rounded corners. Each bind copies the image
 * view's layout params, sets both sides from the current screen width, and loads the icon URL with
 * Glide using a 500 ms cross-fade. No error placeholder is set here, unlike the opinion adapters.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import bj.android.jetpackmvvm.AppUtils
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ActivityBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OtherUserDetailChildeFragmentAdapter(data: ArrayList<ActivityBean>) :
    BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.otheruserdetailchildefragmentadapter, data) {
    override fun convert(holder: BaseViewHolder, item: ActivityBean) {
        // For a 1080-pixel-wide screen: 1080*334/375 = 961.92, divided by 2 = 480.96, which toInt
        // below truncates to 480 for both width and height.
        val width1 =AppUtils.getPhoneWidthPixels(context).toDouble()*334/375/2

        val layoutParams = LinearLayout.LayoutParams(holder.getView<ImageView>(R.id.child_iv).layoutParams)
        layoutParams.width=width1.toInt()
        layoutParams.height=width1.toInt()
        holder.getView<ImageView>(R.id.child_iv).layoutParams=layoutParams

        Glide.with(context).load(item.icon)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .apply(RequestOptions().transforms(CenterCrop(),RoundedCorners(8)))
            .into(holder.getView(R.id.child_iv))

    }
}
