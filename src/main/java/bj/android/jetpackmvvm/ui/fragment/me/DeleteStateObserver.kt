package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.Observer

import bj.android.jetpackmvvm.app.ext.showMessage

class DeleteStateObserver<T>(private val fragment: OrderChildFragment) : Observer<ResultState<*>> {
    override fun onChanged(result: ResultState<*>) {
        fragment.parseState(result, {
            // Clear the timer at position before removeAt, because removal shifts later rows down
            // into that index.
            fragment.adapter.timerArray.delete(fragment.orderViewModel.position)
            fragment.adapter.removeAt(fragment.orderViewModel.position)
            fragment.adapter.notifyDataSetChanged()
        }, {
            fragment.showMessage(it.errorMsg)
        })
    }
}
