/*
 * Shows coin-history entries with a reason line, a formatted timestamp and a "+" count in the
 * theme color. The list animation chosen in settings is applied once when the adapter is built.
 */
package bj.android.jetpackmvvm.ui.adapter

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.setAdapterAnimation
import bj.android.jetpackmvvm.app.util.DatetimeUtil
import bj.android.jetpackmvvm.app.util.SettingUtil
import bj.android.jetpackmvvm.data.model.bean.IntegralHistoryResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IntegralHistoryAdapter(data: ArrayList<IntegralHistoryResponse>) : BaseQuickAdapter<IntegralHistoryResponse, BaseViewHolder>(R.layout.item_integral_history,data) {

    init {
        setAdapterAnimation(SettingUtil.getListMode())
    }


    override fun convert(helper: BaseViewHolder, item: IntegralHistoryResponse) {
        // Takes desc from the first occurrence of "积分" to its end; for example, "签到积分+10" gives
        // "积分+10". If desc lacks that word, the suffix is empty and only the reason is shown.
        val title = if (item.desc.contains("积分")) item.desc.subSequence(item.desc.indexOf("积分"), item.desc.length) else ""

        helper.setText(R.id.item_integralhistory_title,item.reason+title)
        // The raw date is formatted with the DATE_PATTERN_SS pattern from DatetimeUtil.
        helper.setText(R.id.item_integralhistory_date,DatetimeUtil.formatDate(item.date, DatetimeUtil.DATE_PATTERN_SS))
        helper.setText(R.id.item_integralhistory_count,"+"+item.coinCount)
        helper.setTextColor(R.id.item_integralhistory_count, SettingUtil.getColor(context))
    }


}
