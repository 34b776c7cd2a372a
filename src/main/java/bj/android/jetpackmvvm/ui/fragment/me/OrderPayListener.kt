/*
 * Passes the pay type chosen in the payment pop-up to the view model's paySign call for the order
 * at the captured position.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import bj.android.jetpackmvvm.data.model.bean.OrderListItemsBean
import bj.android.jetpackmvvm.ui.popwindows.TouchingPayPopwindows

class OrderPayListener(private val lambda: OrderChildActionLambda, private val position:Int): TouchingPayPopwindows.MyInterface {
    override fun poo(pay_type: Int) {
        lambda.fragment.orderViewModel.paySign((lambda.fragment.adapter.data[position] as OrderListItemsBean).trade_no, pay_type.toString(), "1")
    }
}
