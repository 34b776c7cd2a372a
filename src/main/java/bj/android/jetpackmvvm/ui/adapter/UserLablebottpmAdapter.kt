/*
 * Shows each Topic's name with a leading "#" and reuses the layout of UserLableAdapter. On every
 * bind it restyles the label with gray text and a bordered background, and it reports no taps.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.Topic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *
 *
 * 底部标签展示适配器
 *
 */
class UserLablebottpmAdapter(data: ArrayList<Topic>) :
    BaseQuickAdapter<Topic, BaseViewHolder>(R.layout.userlableadapter, data) {
    override fun convert(holder: BaseViewHolder, item: Topic) {
        // For example, a topic named "music" is shown as "#music".
        holder.setText(R.id.label_tv, "#" + item.name)
        holder.setTextColor(R.id.label_tv, Color.parseColor("#666666"))
        // The background is set on every bind, so each row gets the bordered look even though it
        // shares its layout with the plain label adapter.
        holder.getView<TextView>(R.id.label_tv).background =
            AppCompatResources.getDrawable(context, R.drawable.boder_all_line_15)

    }
}
