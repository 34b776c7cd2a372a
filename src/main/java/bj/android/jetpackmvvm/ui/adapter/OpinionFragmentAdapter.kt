/*
 * Binds each feedback post: a nested three-column grid of its pictures, the author's avatar and
 * nickname, the text, the time, a status label, and a like count with an icon. Every tap goes
 * through one callback that takes the row position and a second code. That code is a picture's
 * index from the nested OpinionChildAdapter, -1 for the like view, or -2 for the avatar. The host
 * replaces the no-op default through setCollectClick or the internal property. Every bind rebuilds
 * the grid's layout manager and child adapter, so a recycled row shows only the current item's
 * pictures.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ItemResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OpinionFragmentAdapter (data: ArrayList<ItemResponse>) :
    BaseQuickAdapter<ItemResponse, BaseViewHolder>(R.layout.opinionfragmentadapter, data) {
    internal var collectAction: (position: Int,positionlike: Int) -> Unit = { _, _ -> }

    override fun convert(holder: BaseViewHolder, item: ItemResponse) {
        val mRecyclerView = holder.getView<RecyclerView>(R.id.opinion_rv)
        mRecyclerView.layoutManager = GridLayoutManager(mRecyclerView.context, 3)
        mRecyclerView.setHasFixedSize(true)
        // Keeps up to 200 off-screen child views cached, instead of RecyclerView's default of two.
        mRecyclerView.setItemViewCacheSize(200)
        // With nested scrolling off, flings that start on the picture grid are left to the outer
        // list.
        mRecyclerView.isNestedScrollingEnabled = false
        val mAdapter = OpinionChildAdapter(item.pics)
        mAdapter.setCollectClick {
            // holder.adapterPosition is read when the tap happens, not at bind time, so the
            // reported row stays correct after items shift.
            collectAction.invoke(holder.adapterPosition,it)
        }
        mRecyclerView.adapter = mAdapter
        Glide.with(context).load(item.user.avatar)
            .apply(RequestOptions().transforms(CenterCrop(),RoundedCorners(21)))
            .error(R.mipmap.touxiang2)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView(R.id.ageofyou_iv))

        holder.setText(R.id.name_tv,item.user.nickname)
        holder.setText(R.id.comment_tv,item.describe)
        holder.setText(R.id.time_tv,item.created_at)
        // Statuses 0, 1 and 2 each show their own label. Status 0 clears any icon left over from a
        // recycled row, 1 and 2 set their own icon, and any other value hides the view.
        when(item.status){
            0 -> {
                holder.getView<TextView>(R.id.state_tv).visibility=View.VISIBLE
                holder.setText(R.id.state_tv,"已反馈")
                holder.getView<TextView>(R.id.state_tv).setCompoundDrawables(null,null,null,null)
            }
            1 -> {
                holder.getView<TextView>(R.id.state_tv).visibility=View.VISIBLE
                holder.setText(R.id.state_tv,"已立项")
                val drawable : Drawable? =ContextCompat.getDrawable(context, R.mipmap.yilixiang)
                if (drawable != null) {
                    // setCompoundDrawables draws nothing unless bounds are set. The width comes
                    // from the intrinsic width and the height from the minimum height, and a null
                    // drawable simply leaves no icon.
                    drawable.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.minimumHeight
                    )
                }
                holder.getView<TextView>(R.id.state_tv).setCompoundDrawables(drawable,null,null,null)
            }
            2 -> {
                holder.getView<TextView>(R.id.state_tv).visibility=View.VISIBLE
                holder.setText(R.id.state_tv,"已解决")
                val drawable : Drawable? =ContextCompat.getDrawable(context, R.mipmap.yunadian)
                if (drawable != null) {
                    drawable.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.minimumHeight
                    )
                }
                holder.getView<TextView>(R.id.state_tv).setCompoundDrawables(drawable,null,null,null)
            }
            else  -> {
                holder.getView<TextView>(R.id.state_tv).visibility=View.GONE
            }
        }


        // like_num is compared as a string, so only the exact text "0" shows the placeholder
        // label; any other value, such as "12", is shown as it is.
        if (item.like_num=="0"){
            holder.getView<TextView>(R.id.dianzan_tv).text="点赞"
        }else{
            holder.getView<TextView>(R.id.dianzan_tv).text=item.like_num
        }

        // Only an is_like of exactly 1 shows the liked icon; every other value, not just 0, shows
        // the unliked one.
        if (item.is_like==1){
            val drawable : Drawable? =ContextCompat.getDrawable(context, R.mipmap.dianzaned)
            if (drawable != null) {
                drawable.setBounds(
                    0,
                    0,
                    drawable.intrinsicWidth,
                    drawable.minimumHeight
                )
            }
            holder.getView<TextView>(R.id.dianzan_tv).setCompoundDrawables(drawable,null,null,null)
        }else{
            val drawable : Drawable? =ContextCompat.getDrawable(context, R.mipmap.dianzan)
            if (drawable != null) {
                drawable.setBounds(
                    0,
                    0,
                    drawable.intrinsicWidth,
                    drawable.minimumHeight
                )
            }
            holder.getView<TextView>(R.id.dianzan_tv).setCompoundDrawables(drawable,null,null,null)

        }


        holder.getView<TextView>(R.id.dianzan_tv).setOnClickListener {
            // -1 marks the like view and -2 marks the avatar, alongside the picture indexes that
            // the child grid reports.
            collectAction.invoke(holder.adapterPosition,-1)
        }

        holder.getView<ImageView>(R.id.ageofyou_iv).setOnClickListener {
            collectAction.invoke(holder.adapterPosition,-2)
        }
    }
    fun setCollectClick(inputCollectAction: (position: Int,positionLike: Int) -> Unit) {
        this.collectAction = inputCollectAction
    }
}
