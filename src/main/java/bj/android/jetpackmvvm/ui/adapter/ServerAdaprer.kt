package bj.android.jetpackmvvm.ui.adapter

import android.widget.ImageView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ServiceItemsResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 客服列表: one row a customer-service account (avatar, nickname, message), in
 * User_Setting_Server_Popwindows.
 */
class ServerAdaprer : BaseQuickAdapter<ServiceItemsResponse, BaseViewHolder>(R.layout.serveradaprer) {
    override fun convert(holder: BaseViewHolder, item: ServiceItemsResponse) {
        Glide.with(holder.itemView.context).load(item.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(holder.getView<ImageView>(R.id.server_head_iv))
        holder.setText(R.id.server_name_tv, item.nickname)
        holder.setText(R.id.server_msg_tv, item.msg)
    }
}
