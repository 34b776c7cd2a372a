/*
 * Handles the result of cancelling the row at the view model's position. On success it sets the
 * row's status to 4 and redraws that item. Error code 4004 opens a cancel popup that shows the
 * error text, and the popup's callback calls orderCancel1 for the same row. Any other error only
 * shows the message.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.data.model.bean.OrderListItemsBean
import bj.android.jetpackmvvm.ui.popwindows.OrderCancelPopwindows

class CancelStateObserver<T>(private val fragment: OrderChildFragment) : Observer<ResultState<*>> {
    override fun onChanged(result: ResultState<*>) {
        fragment.parseState(result, {
            (fragment.adapter.data[fragment.orderViewModel.position] as OrderListItemsBean).status = 4
            fragment.adapter.notifyItemChanged(fragment.orderViewModel.position)
        }, {
            // The error text is stored on the view model so that the popup built below can read
            // and display it.
            fragment.orderViewModel.errMessage = it.errorMsg
            if (it.errCode == 4004) {
                fragment.orderCancelPopwindows = fragment.activity?.let { it1 ->
                    OrderCancelPopwindows(
                        it1,
                        fragment.view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                        fragment.orderViewModel.errMessage,
                    )
                }
                fragment.orderCancelPopwindows!!.setListeren(object : OrderCancelPopwindows.MyInterface {
                    override fun poo() {
                        // The trade_no and position are read when the popup callback fires, not
                        // when the popup is built, so any later change to the position is used.
                        fragment.orderViewModel.orderCancel1((fragment.adapter.data[fragment.orderViewModel.position] as OrderListItemsBean).trade_no,
                            fragment.orderViewModel.position)
                    }
                })
            } else {
                fragment.showMessage(it.errorMsg)
            }
        })
    }
}
