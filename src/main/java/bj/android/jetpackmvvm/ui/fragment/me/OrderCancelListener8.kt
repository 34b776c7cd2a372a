/*
 * When the order pop-up window confirms, this cancels the order at the captured list position
 * through the fragment's view model, using its trade number.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import bj.android.jetpackmvvm.data.model.bean.OrderListItemsBean
import bj.android.jetpackmvvm.ui.popwindows.OrderPopwindows

class OrderCancelListener8(private val lambda: OrderChildActionLambda, private val position:Int): OrderPopwindows.MyInterface {
    override fun poo() {
        lambda.fragment.orderViewModel.orderCancel((lambda.fragment.adapter.data[position] as OrderListItemsBean).trade_no, position)
    }
}
