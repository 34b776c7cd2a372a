/*
 * On a successful confirm, sets the row at the view model's position to status 4 and redraws only
 * that item. On error, shows the returned message. The position must still index the adapter's
 * data.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.Observer

import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.data.model.bean.OrderListItemsBean

class ConfirmStateObserver<T>(private val fragment: OrderChildFragment) : Observer<ResultState<*>> {
    override fun onChanged(result: ResultState<*>) {
        fragment.parseState(result, {
            (fragment.adapter.data[fragment.orderViewModel.position] as OrderListItemsBean).status = 4
            fragment.adapter.notifyItemChanged(fragment.orderViewModel.position)
        }, {
            fragment.showMessage(it.errorMsg)
        })
    }
}
