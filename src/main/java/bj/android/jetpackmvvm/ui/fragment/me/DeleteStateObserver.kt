package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.Observer

import bj.android.jetpackmvvm.app.ext.showMessage

class DeleteStateObserver<T>(private val fragment: OrderChildFragment) : Observer<ResultState<*>> {
    override fun onChanged(result: ResultState<*>) {
        fragment.parseState(result, {
            // Timers are keyed by holder, so the rebind after the removal cancels the removed row's
            // timer.
            fragment.adapter.removeAt(fragment.orderViewModel.position)
            fragment.adapter.notifyDataSetChanged()
        }, {
            fragment.showMessage(it.errorMsg)
        })
    }
}
