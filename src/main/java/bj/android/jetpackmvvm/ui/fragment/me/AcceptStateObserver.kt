/*
 * Handles the result of accepting one order row. On success it sets the row at the view model's
 * position to status 2 and redraws only that item. It then builds an accept popup anchored to the
 * fragment's swipe-refresh view, whose callback navigates back. On error it shows the returned
 * message.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.data.model.bean.OrderListItemsBean
import bj.android.jetpackmvvm.ui.popwindows.OrderAcceptPopwindows

class AcceptStateObserver<T>(private val fragment: OrderChildFragment) : Observer<ResultState<*>> {
    override fun onChanged(result: ResultState<*>) {
        fragment.parseState(result, {
            (fragment.adapter.data[fragment.orderViewModel.position] as OrderListItemsBean).status = 2
            fragment.adapter.notifyItemChanged(fragment.orderViewModel.position)
            // The popup is only built while the fragment has an activity. Otherwise the field
            // becomes null and the safe call below skips the listener.
            fragment.orderAcceptPopwindows = fragment.activity?.let { it ->
                OrderAcceptPopwindows(
                    it,
                    fragment.view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                )
            }
            fragment.orderAcceptPopwindows?.setListeren(object : OrderAcceptPopwindows.MyInterface {
                override fun poo() {
                    fragment.nav().navigateUp()
                }
            })
        }, {
            fragment.showMessage(it.errorMsg)
        })
    }
}
