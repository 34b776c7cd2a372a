/*
 * Binds activity cards with a cover image, a status label, the date, the title, the sign-up count
 * and a liked or not-liked icon. Three touch targets on each card all report through one callback.
 * It receives the row position and a code telling which target was hit, and is set through
 * setCollectClick.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.jetpackmvvm.base.getAppContext
import android.widget.ImageView
import android.widget.TextView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ItemsListBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeAdapter(data: ArrayList<ItemsListBean>) :
    BaseQuickAdapter<ItemsListBean, BaseViewHolder>(R.layout.homeadapter ,data) {

    // 收藏事件
    private var collectAction: (adapterPosition : Int, state : Int) -> Unit = { _, _ -> }

    /**
     * The cover is loaded with a 500 ms cross-fade. It is center-cropped first and then given
     * 10-pixel rounded corners, because the transforms run in the order they are listed.
     */
    override fun convert(holder: BaseViewHolder, item: ItemsListBean) {
        //封面
        Glide.with(getAppContext()).load(item.cover).transition(DrawableTransitionOptions.withCrossFade(500)).apply(
            RequestOptions().transforms(
                CenterCrop(),RoundedCorners(10)
            )
        ).into(holder.getView<ImageView>(R.id.activity_iv))
        //状态
        if (item.status == 0){
            // Only status 0 shows the ended label; any other value, not just 1, shows the
            // sign-up-open label.
            holder.setText(R.id.state_tv,"活动已结束")
        }else{
            holder.setText(R.id.state_tv,"正在报名中")
        }
        //时间
        holder.setText(R.id.date_tv,"时间："+item.date)
        //标题
        holder.setText(R.id.active_title_tv,item.name)
        //人数
        holder.setText(R.id.active_count_tv,"人数："+item.sign_up)
        //收藏图标
        if (item.is_like() == 1){
            // Only is_like() == 1 shows the liked icon; every other value shows the not-liked
            // icon.
            holder.setImageResource(R.id.collect_iv,R.mipmap.home_yixihuan)
        }else{
            holder.setImageResource(R.id.collect_iv,R.mipmap.home_weixihuan)
        }


        //喜欢监听
        holder.getView<ImageView>(R.id.collect_iv).apply {
            setOnClickListener {
                // The position is read when the click happens, so it reflects any moves made after
                // the row was bound.
                collectAction(holder.adapterPosition,1)
            }
        }
        //点击item监听
        holder.itemView.apply {
            setOnClickListener {
                collectAction(holder.adapterPosition,2)
            }
        }
        //邀约监听
        holder.getView<TextView>(R.id.yaoyue_tv).apply {
            setOnClickListener {
                collectAction(holder.adapterPosition,3)
            }
        }

    }

    /**
     * Replaces the single shared handler; a later call overrides an earlier one.
     */
    fun setCollectClick(inputCollectAction: (adapterPosition: Int, state: Int) -> Unit) {
        collectAction = inputCollectAction
    }


}
