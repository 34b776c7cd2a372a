/*
 * Binds each heartbeat item into a card: a rounded avatar loaded by Glide, the nickname, an
 * age-and-city line, an invite button and a five-step progress track. The button is styled as
 * active and wired only when is_ok() returns 1. Its tap passes the row's current position to the
 * callback stored by setCollectClick. class_id decides how many track steps count as reached:
 * their labels turn pink, their icons switch to the completed image, and a marker image and a bar
 * are placed using a step width derived from the screen width. Icon visibility is reset on every
 * bind because holders are recycled.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import bj.android.jetpackmvvm.AppUtils
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.HeartbeatItemsBean

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TouchingMomentAdapter(data:ArrayList<HeartbeatItemsBean>) :
    BaseQuickAdapter<HeartbeatItemsBean, BaseViewHolder>(R.layout.touchingmomentadapter,data) {
    override fun convert(holder: BaseViewHolder, item: HeartbeatItemsBean) {
        // Step width in pixels: 303/375 of the screen width split into four spans between the five
        // step icons. For a screen 1080 px wide, 1080 * 303 / 375 = 872.64, and dividing by 4
        // gives 218.16, which is truncated to 218.
        val receive = (AppUtils.getPhoneWidthPixels(context).toDouble() * 303/375 / 4).toInt()
        // If loading fails, the local error image is shown instead. The image is center-cropped
        // before its corners are rounded with a 110 px radius, and it fades in over 500 ms.
        Glide.with(context).load(item.user.avatar).error(R.mipmap.activity_tu)
            .transition(DrawableTransitionOptions().crossFade(500))
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(110)))
            .into(holder.getView<ImageView>(R.id.ximenglie_iv))
        holder.setText(R.id.name_tv,item.user.nickname)
        // For age 25 this shows "25岁." followed by the city name.
        holder.setText(R.id.city_address_tv,item.user.age.toString()+"岁."+ item.user.city_name)
        /**
         * 1.设置约会按钮状态
         */
        val yaoyue_tv = holder.getView<TextView>(R.id.yaoyue_tv)
        if(item.is_ok() == 1){
            yaoyue_tv.setTextColor(Color.parseColor("#BEFF17"))
            yaoyue_tv.setBackgroundResource(R.drawable.boder_all_black_20)
            yaoyue_tv.setOnClickListener {
                // The position is read at tap time, so it matches the item even if rows moved
                // after this bind.
                collectAction.invoke(holder.adapterPosition)
            }
            // setOnClickListener already makes the view clickable. This line matters when an
            // earlier bind of this recycled holder had cleared the flag.
            yaoyue_tv.isClickable = true
        }else{
            // The listener attached during an earlier bind of this holder is not removed here, so
            // clearing isClickable is what stops taps on a disabled button.
            yaoyue_tv.setTextColor(Color.parseColor("#ffffff"))
            yaoyue_tv.setBackgroundResource(R.drawable.boder_all_gray_20_1)
            yaoyue_tv.isClickable = false
        }
        /**
         * 2.设置约会节点状态
         */
        holder.setVisible(R.id.not_start_iv,true)
        holder.setVisible(R.id.heart_iv,true)
        holder.setVisible(R.id.life_iv,true)
        holder.setVisible(R.id.rare_iv,true)
        holder.setVisible(R.id.eternal_iv,true)
        // No branch handles values outside 0 to 5. Such an item keeps the label colors, icons,
        // marker and bar left by whichever item the holder showed before.
        when(item.class_id){
            // Step 0 means nothing is reached: all labels are gray, all icons show the incomplete
            // image, and both the marker and the bar are hidden.
            0->{
                holder.getView<TextView>(R.id.not_start_tv).setTextColor(Color.parseColor("#CAC3C7"))
                holder.getView<TextView>(R.id.heart_tv).setTextColor(Color.parseColor("#CAC3C7"))
                holder.getView<TextView>(R.id.life_tv).setTextColor(Color.parseColor("#CAC3C7"))
                holder.getView<TextView>(R.id.rare_tv).setTextColor(Color.parseColor("#CAC3C7"))
                holder.getView<TextView>(R.id.eternal_tv).setTextColor(Color.parseColor("#CAC3C7"))
                holder.setImageResource(R.id.not_start_iv,R.mipmap.weiwanchengzhuangtai)
                holder.setImageResource(R.id.heart_iv,R.mipmap.weiwanchengzhuangtai)
                holder.setImageResource(R.id.life_iv,R.mipmap.weiwanchengzhuangtai)
                holder.setImageResource(R.id.rare_iv,R.mipmap.weiwanchengzhuangtai)
                holder.setImageResource(R.id.eternal_iv,R.mipmap.weiwanchengzhuangtai)
                holder.setVisible(R.id.heart_hezi_iv,false)
                holder.setVisible(R.id.enternal_num_view,false)
            }
            // Steps n = 1 to 5 follow one pattern. The first n labels turn pink and their icons
            // show the completed image. The n-th icon is made invisible so the marker sits in its
            // place. The marker's left margin is receive*(n-1) minus 20, and the bar width is
            // receive*(n-1). Step 1 is the exception: its margin is 0 with no 20 px offset, and
            // its bar width is 0.
            1->{
                holder.getView<TextView>(R.id.not_start_tv).setTextColor(Color.parseColor("#F99DCD"))
                holder.getView<TextView>(R.id.heart_tv).setTextColor(Color.parseColor("#CAC3C7"))
                holder.getView<TextView>(R.id.life_tv).setTextColor(Color.parseColor("#CAC3C7"))
                holder.getView<TextView>(R.id.rare_tv).setTextColor(Color.parseColor("#CAC3C7"))
                holder.getView<TextView>(R.id.eternal_tv).setTextColor(Color.parseColor("#CAC3C7"))
                holder.setImageResource(R.id.not_start_iv,R.mipmap.yiwanchengzhuangtai)
                holder.setImageResource(R.id.heart_iv,R.mipmap.weiwanchengzhuangtai)
                holder.setImageResource(R.id.life_iv,R.mipmap.weiwanchengzhuangtai)
                holder.setImageResource(R.id.rare_iv,R.mipmap.weiwanchengzhuangtai)
                holder.setImageResource(R.id.eternal_iv,R.mipmap.weiwanchengzhuangtai)
                holder.setVisible(R.id.heart_hezi_iv,true)
                holder.setVisible(R.id.enternal_num_view,true)
                holder.getView<ImageView>(R.id.not_start_iv).visibility = View.INVISIBLE
                val mData = holder.getView<ImageView>(R.id.heart_hezi_iv)
                mData.visibility = View.VISIBLE
                // The cast requires heart_hezi_iv's parent in the layout to be a RelativeLayout.
                // With any other parent, a ClassCastException is thrown here.
                val params = mData.layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = receive * 0
                mData.layoutParams = params
                holder.getView<View>(R.id.enternal_num_view).layoutParams.width = receive * 0
            }
            2->{
                holder.getView<TextView>(R.id.not_start_tv).setTextColor(Color.parseColor("#F99DCD"))
                holder.getView<TextView>(R.id.heart_tv).setTextColor(Color.parseColor("#F99DCD"))
                holder.getView<TextView>(R.id.life_tv).setTextColor(Color.parseColor("#CAC3C7"))
                holder.getView<TextView>(R.id.rare_tv).setTextColor(Color.parseColor("#CAC3C7"))
                holder.getView<TextView>(R.id.eternal_tv).setTextColor(Color.parseColor("#CAC3C7"))
                holder.setImageResource(R.id.not_start_iv,R.mipmap.yiwanchengzhuangtai)
                holder.setImageResource(R.id.heart_iv,R.mipmap.yiwanchengzhuangtai)
                holder.setImageResource(R.id.life_iv,R.mipmap.weiwanchengzhuangtai)
                holder.setImageResource(R.id.rare_iv,R.mipmap.weiwanchengzhuangtai)
                holder.setImageResource(R.id.eternal_iv,R.mipmap.weiwanchengzhuangtai)
                holder.setVisible(R.id.heart_hezi_iv,true)
                holder.setVisible(R.id.enternal_num_view,true)
                holder.getView<ImageView>(R.id.heart_iv).visibility = View.INVISIBLE
                val mData = holder.getView<ImageView>(R.id.heart_hezi_iv)
                mData.visibility = View.VISIBLE
                val params = mData.layoutParams as RelativeLayout.LayoutParams
                // With receive = 218, the margin is 198 px, pulling the marker 20 px left of the
                // second step's position. The bar set next spans 218 px.
                params.leftMargin = receive * 1 - 20
                mData.layoutParams = params
                holder.getView<View>(R.id.enternal_num_view).layoutParams.width = receive * 1
            }
            3->{
                holder.getView<TextView>(R.id.not_start_tv).setTextColor(Color.parseColor("#F99DCD"))
                holder.getView<TextView>(R.id.heart_tv).setTextColor(Color.parseColor("#F99DCD"))
                holder.getView<TextView>(R.id.life_tv).setTextColor(Color.parseColor("#F99DCD"))
                holder.getView<TextView>(R.id.rare_tv).setTextColor(Color.parseColor("#CAC3C7"))
                holder.getView<TextView>(R.id.eternal_tv).setTextColor(Color.parseColor("#CAC3C7"))
                holder.setImageResource(R.id.not_start_iv,R.mipmap.yiwanchengzhuangtai)
                holder.setImageResource(R.id.heart_iv,R.mipmap.yiwanchengzhuangtai)
                holder.setImageResource(R.id.life_iv,R.mipmap.yiwanchengzhuangtai)
                holder.setImageResource(R.id.rare_iv,R.mipmap.weiwanchengzhuangtai)
                holder.setImageResource(R.id.eternal_iv,R.mipmap.weiwanchengzhuangtai)
                holder.getView<ImageView>(R.id.life_iv).visibility = View.INVISIBLE
                // Unlike the other steps, this branch does not show the marker through
                // holder.setVisible. Setting mData.visibility to VISIBLE two lines later has the
                // same effect.
                holder.setVisible(R.id.enternal_num_view,true)
                val mData = holder.getView<ImageView>(R.id.heart_hezi_iv)
                mData.visibility = View.VISIBLE
                val params = mData.layoutParams as RelativeLayout.LayoutParams
                // With receive = 218, the margin is 416 px and the bar width is 436 px.
                params.leftMargin = receive * 2 - 20
                mData.layoutParams = params
                holder.getView<View>(R.id.enternal_num_view).layoutParams.width = receive * 2
            }
            4->{
                holder.getView<TextView>(R.id.not_start_tv).setTextColor(Color.parseColor("#F99DCD"))
                holder.getView<TextView>(R.id.heart_tv).setTextColor(Color.parseColor("#F99DCD"))
                holder.getView<TextView>(R.id.life_tv).setTextColor(Color.parseColor("#F99DCD"))
                holder.getView<TextView>(R.id.rare_tv).setTextColor(Color.parseColor("#F99DCD"))
                holder.getView<TextView>(R.id.eternal_tv).setTextColor(Color.parseColor("#CAC3C7"))
                holder.setImageResource(R.id.not_start_iv,R.mipmap.yiwanchengzhuangtai)
                holder.setImageResource(R.id.heart_iv,R.mipmap.yiwanchengzhuangtai)
                holder.setImageResource(R.id.life_iv,R.mipmap.yiwanchengzhuangtai)
                holder.setImageResource(R.id.rare_iv,R.mipmap.yiwanchengzhuangtai)
                holder.setImageResource(R.id.eternal_iv,R.mipmap.weiwanchengzhuangtai)
                holder.getView<ImageView>(R.id.rare_iv).visibility = View.INVISIBLE
                holder.setVisible(R.id.heart_hezi_iv,true)
                holder.setVisible(R.id.enternal_num_view,true)
                val mData = holder.getView<ImageView>(R.id.heart_hezi_iv)
                mData.visibility = View.VISIBLE
                val params = mData.layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = receive * 3 - 20
                mData.layoutParams = params
                holder.getView<View>(R.id.enternal_num_view).layoutParams.width = receive * 3
            }
            5->{
                holder.getView<TextView>(R.id.not_start_tv).setTextColor(Color.parseColor("#F99DCD"))
                holder.getView<TextView>(R.id.heart_tv).setTextColor(Color.parseColor("#F99DCD"))
                holder.getView<TextView>(R.id.life_tv).setTextColor(Color.parseColor("#F99DCD"))
                holder.getView<TextView>(R.id.rare_tv).setTextColor(Color.parseColor("#F99DCD"))
                holder.getView<TextView>(R.id.eternal_tv).setTextColor(Color.parseColor("#F99DCD"))
                holder.setImageResource(R.id.not_start_iv,R.mipmap.yiwanchengzhuangtai)
                holder.setImageResource(R.id.heart_iv,R.mipmap.yiwanchengzhuangtai)
                holder.setImageResource(R.id.life_iv,R.mipmap.yiwanchengzhuangtai)
                holder.setImageResource(R.id.rare_iv,R.mipmap.yiwanchengzhuangtai)
                holder.setImageResource(R.id.eternal_iv,R.mipmap.yiwanchengzhuangtai)
                holder.setVisible(R.id.heart_hezi_iv,true)
                holder.setVisible(R.id.enternal_num_view,true)
                holder.getView<ImageView>(R.id.eternal_iv).visibility = View.INVISIBLE
                val mData = holder.getView<ImageView>(R.id.heart_hezi_iv)
                mData.visibility = View.VISIBLE
                val params = mData.layoutParams as RelativeLayout.LayoutParams
                // Last step: with receive = 218, the marker margin is 852 px and the bar width is
                // 872 px.
                params.leftMargin = receive * 4 - 20
                mData.layoutParams = params
                holder.getView<View>(R.id.enternal_num_view).layoutParams.width = receive * 4
            }
        }
    }
    /**
     * Starts as an empty lambda, so taps before setCollectClick is called do nothing. Each later
     * call replaces the previous callback.
     */
    private var collectAction: (Int) -> Unit = {}
    fun setCollectClick(inputCollectAction: (Int) -> Unit) {
        collectAction = inputCollectAction
    }
}
