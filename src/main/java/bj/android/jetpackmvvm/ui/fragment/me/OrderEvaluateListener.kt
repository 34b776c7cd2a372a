/*
 * Turns the rating pop-up's result into a request map for the order at the captured position and
 * passes it to the fragment's view model.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import bj.android.jetpackmvvm.data.model.bean.OrderListItemsBean
import bj.android.jetpackmvvm.ui.popwindows.OrderEstimatePopwindows
import com.blankj.utilcode.util.StringUtils

class OrderEvaluateListener(private val lambda: OrderChildActionLambda, private val position:Int): OrderEstimatePopwindows.MyInterface {
    override fun poo(content: String, activityState: Int, shifuState: Int) {
        val maps: MutableMap<String, String> = mutableMapOf()
        // The content key is left out when the text is null or empty, while both star ratings are
        // always sent as strings.
        if (!StringUtils.isEmpty(content))
            maps["content"] = content
        maps["id"] = (lambda.fragment.adapter.data[position] as OrderListItemsBean).trade_no
        maps["activity_star"] = activityState.toString()
        maps["manager_star"] = shifuState.toString()
        lambda.fragment.orderViewModel.orderEvaluate(maps)
    }
}
