/*
 * Shows each string as the text of sub_tv in its own row, and BaseQuickAdapter handles inflating
 * and binding.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.widget.TextView

import bj.android.jetpackmvvm.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

class SupervisionAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.supervisionadapter, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.sub_tv).text = item
    }
}
