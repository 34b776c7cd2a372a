/*
 * Shows image or video URLs in cells whose size depends on size, which is fixed per adapter and
 * applies to every row. Each cell's size is worked out from the screen width scaled against a
 * 375-unit base, then Glide loads the URL into that cell. Any cell it does not treat as an image
 * shows bofang_iv. A tap reports the position through the callback set by setCollectClick.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import bj.android.jetpackmvvm.AppUtils
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.utils.RoundImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DtImageAdapter(data: ArrayList<String>,var size: Int) :
    com.chad.library.adapter.base.BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.opinionchildadapter,
        data
    ) {
    private var collectAction: (position: Int) -> Unit = {}
    override fun convert(holder: BaseViewHolder, item: String) {
        // Pixels per base unit: on a 1080 px screen win = 2.88.
        var win = AppUtils.getPhoneWidthPixels(context) / 375.00
        val lp = RelativeLayout.LayoutParams(holder.getView<RoundImageView>(R.id.opinion_iv).layoutParams)
        // At 1080 px, size 1 gives 443×518 and size 2 gives 429×501. Any other value gives a
        // square of 1080*296/375/3 ≈ 284 px.
        if (size == 1){
            lp.width = (154 * win).toInt()
            lp.height = (180 * win).toInt()
        }else if (size==2){
            lp.width = (149 * win).toInt()
            lp.height = (174 * win).toInt()
        }else{
            lp.width = (AppUtils.getPhoneWidthPixels(context)*296/375.00/3).toInt()
            lp.height = (AppUtils.getPhoneWidthPixels(context)*296/375.00/3).toInt()
        }

        holder.getView<RoundImageView>(R.id.opinion_iv).layoutParams = lp

        Glide.with(context).load(item).into(holder.getView(R.id.opinion_iv))


        if (DisposeImgUtil.isImage(item)){
            holder.getView<ImageView>(R.id.bofang_iv).visibility = View.GONE
        }else{
            holder.getView<ImageView>(R.id.bofang_iv).visibility = View.VISIBLE
        }

        // Uses adapterPosition at click time, so the callback gets the row's current position.
        holder.itemView.setOnClickListener {
            collectAction.invoke(holder.adapterPosition)
        }

    }

    fun setCollectClick(inputCollectAction: (position: Int) -> Unit) {
        this.collectAction = inputCollectAction
    }


}
