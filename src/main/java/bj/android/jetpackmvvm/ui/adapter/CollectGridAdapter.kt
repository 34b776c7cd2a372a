/*
 * Each string of the passed list becomes one collectgridadapter cell, with the text put in coll_tv
 * and no click handling in this adapter.
 */
package bj.android.jetpackmvvm.ui.adapter

import bj.android.jetpackmvvm.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Grid of hot-city names in the city picker.
 */
class CollectGridAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.collectgridadapter, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.coll_tv, item)
    }
}
