/*
 * Shows one home banner page by loading the item's imagePath into its ImageView with Glide.
 */
package bj.android.jetpackmvvm.app.weight.banner

import android.jetpackmvvm.base.appContext
import android.view.View
import android.widget.ImageView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.BannerResponse

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerViewHolder(view: View) : BaseViewHolder<BannerResponse>(view) {
     override fun bindData(data: BannerResponse?, position: Int, pageSize: Int) {
         // With null data nothing is loaded, so the view keeps whatever image it showed before.
         val imgView = itemView.findViewById<ImageView>(R.id.bannerhome_img)
         data?.let {
             // The application context ties the load to the app's lifecycle rather than a
             // screen's; the image fades in over 500 ms.
             Glide.with(appContext)
                 .load(data.imagePath)
                 .transition(DrawableTransitionOptions.withCrossFade(500))
                 .into(imgView)
         }
    }
}
