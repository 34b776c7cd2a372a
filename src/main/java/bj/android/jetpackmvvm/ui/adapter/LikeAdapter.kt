/*
 * Binds user entries to rows showing a circle-cropped avatar, nickname, age with city, and update
 * time, and reports taps as (position, type) through one callback. Type 1 comes from tapping the
 * row, and type 2 comes from the send button, which appears only when name equals "互相喜欢".
 */
package bj.android.jetpackmvvm.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ItemsResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LikeAdapter(data: ArrayList<ItemsResponse>, name: String) :
    BaseQuickAdapter<ItemsResponse, BaseViewHolder>(R.layout.beckoningchildadapter, data) {
    /**
     * Defaults to a no-op, so taps before setCollectClick are dropped.
     */
    private var collectAction: (position: Int, type: Int) -> Unit = { position, type -> }

    var name = ""

    init {
        this.name = name
    }

    override fun convert(holder: BaseViewHolder, item: ItemsResponse) {
        Glide.with(context).load(item.user.avatar).transition(DrawableTransitionOptions.withCrossFade(25))
            .error(R.mipmap.touxiang2).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(holder.getView<ImageView>(R.id.head_iv))
        holder.setText(R.id.name_tv, item.user.nickname)
        // For age 25 and city_name "X" the text becomes "25岁·X".
        holder.setText(R.id.age_tv, "${item.user.age}岁·${item.user.city_name}")
        holder.setText(R.id.role_tv, item.updated_at)
        // name is checked on every bind, so changing it later only affects rows that are rebound
        // afterwards.
        if (name == "互相喜欢") {
            holder.setText(R.id.two_role_tv, item.updated_at)
            holder.getView<TextView>(R.id.two_role_tv).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.role_tv).visibility = View.GONE
            holder.getView<TextView>(R.id.send_tv).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.send_tv).setOnClickListener {
                // The position is read at tap time, so it follows moves made after binding, and it
                // is -1 if the row has already been removed.
                collectAction.invoke(holder.adapterPosition, 2)
            }
        } else {
            holder.getView<TextView>(R.id.role_tv).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.send_tv).visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            collectAction.invoke(holder.adapterPosition, 1)
        }
    }

    fun setCollectClick(inputCollectAction: (position: Int, type: Int) -> Unit) {
        collectAction = inputCollectAction
    }

}
