/*
 * Binds one activity notice row: a rounded avatar, nickname, content text and update time. A
 * look_tv button is shown only for notice types 2 and 3. Tapping it passes (adapter position,
 * type) to the handler installed with setCollectClick.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.jetpackmvvm.base.getAppContext
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.NoticeActivityItemBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ActivityMsgAdapter(data: ArrayList<NoticeActivityItemBean>) : BaseQuickAdapter<NoticeActivityItemBean, BaseViewHolder>(
    R.layout.activitymsgadapter, data
) {
    private var collectAction: (Int, Int) -> Unit = { _: Int, _: Int -> }

    override fun convert(holder: BaseViewHolder, item: NoticeActivityItemBean) {
        Glide.with(getAppContext()).load(item.user.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(300))//渐变时间
            .apply(
                RequestOptions()
                    .transforms(CenterCrop(), RoundedCorners(75))  //圆角
            )
            .into(holder.getView<ImageView>(R.id.iv))
        holder.setText(R.id.name_tv, item.user.nickname)
        holder.setText(R.id.state_tv, item.content)
        holder.setText(R.id.date_tv, item.updated_at)
        val look_tv = holder.getView<TextView>(R.id.look_tv)
        // The button is hidden first on every bind because holders are recycled, and is then
        // re-shown only for types 2 and 3.
        look_tv.visibility = View.GONE
        if (item.type == 2) {
            look_tv.visibility = View.VISIBLE
        } else if (item.type == 3) {
            look_tv.visibility = View.VISIBLE
        }
        // The listener is attached on every row but forwards only types 2 and 3, matching the rows
        // where the button is visible. The type is passed as the second argument, so the handler
        // can branch on it.
        look_tv.setOnClickListener {
            if (item.type == 2 || item.type == 3) {
                collectAction(holder.adapterPosition, item.type)
            }
        }
    }

    fun setCollectClick(inputCollectAction: (Int, Int) -> Unit) {
        collectAction = inputCollectAction
    }
}
