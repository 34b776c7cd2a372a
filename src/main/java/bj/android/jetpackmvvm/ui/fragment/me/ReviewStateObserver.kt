/*
 * On a successful review, shows a long toast, sets the row at the view model's position to status
 * 3 and redraws only that item. On error, shows the returned message instead.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState
import android.widget.Toast

import androidx.lifecycle.Observer

import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.data.model.bean.OrderListItemsBean

class ReviewStateObserver<T>(private val fragment: OrderChildFragment) : Observer<ResultState<*>> {
    override fun onChanged(result: ResultState<*>) {
        fragment.parseState(result, {
            Toast.makeText(fragment.activity, "评价成功", Toast.LENGTH_LONG).show()
            (fragment.adapter.data[fragment.orderViewModel.position] as OrderListItemsBean).status = 3
            fragment.adapter.notifyItemChanged(fragment.orderViewModel.position)
        }, {
            fragment.showMessage(it.errorMsg)
        })
    }
}
