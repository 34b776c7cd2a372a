/*
 * Shows each Topic's name as a label and sends that topic's id to the callback set by
 * setCollectClick when the label is tapped. The default callback does nothing. UserDtAdapter
 * builds this adapter with a single topic.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.widget.TextView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.Topic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *
 *
 * 动态子条目
 *
 */
class UserDtChildeAdapter(data: ArrayList<Topic>) :
    BaseQuickAdapter<Topic, BaseViewHolder>(R.layout.userdtchildeadapter, data) {

    private var collectAction: (String) -> Unit = {

    }

    override fun convert(holder: BaseViewHolder, item: Topic) {
        holder.setText(R.id.user_child_label_tv, item.name)
        // The listener is replaced on each bind, so a recycled label always reports the id of its
        // current topic.
        holder.getView<TextView>(R.id.user_child_label_tv).setOnClickListener {
            collectAction(item.id)
        }
    }

    /**
     * 设置点击回调
     */
    fun setCollectClick(inputCollectAction: (String) -> Unit) {
        collectAction = inputCollectAction
    }


}
