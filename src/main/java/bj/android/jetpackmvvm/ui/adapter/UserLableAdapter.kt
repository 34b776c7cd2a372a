/*
 * Puts each string of the list into label_tv of the userlableadapter layout, and the list is empty
 * by default.
 */
package bj.android.jetpackmvvm.ui.adapter

import bj.android.jetpackmvvm.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *
 *
 * 标签列表
 *
 */
class UserLableAdapter(data: ArrayList<String> = arrayListOf()) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.userlableadapter, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.label_tv, item)
    }
}
