package bj.android.jetpackmvvm.ui.adapter

import android.os.Bundle
import android.widget.ImageView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ServiceItemsResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

/**
 * 客服列表：头像、昵称和消息；点击条目以客服模式（is_server）打开与该客服的私聊。
 */
class ServerAdaprer : BaseQuickAdapter<ServiceItemsResponse, BaseViewHolder>(R.layout.serveradaprer) {

    override fun convert(holder: BaseViewHolder, item: ServiceItemsResponse) {
        Glide.with(context).load(item.avatar).error(R.mipmap.touxiang2)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(holder.getView<ImageView>(R.id.head_iv))
        holder.setText(R.id.name_tv, item.nickname)
        holder.setText(R.id.msg_tv, item.msg)
        holder.itemView.setOnClickListener {
            RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE, item.id.toString(),
                Bundle().apply {
                    putString("title", item.nickname)
                    putString("is_server", "is_server")
                })
        }
    }
}
