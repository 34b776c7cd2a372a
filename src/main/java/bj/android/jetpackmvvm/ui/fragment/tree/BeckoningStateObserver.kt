/*
 * Observes the card-list request state and lets the fragment's parseState route each value to a
 * fresh BeckoningSuccessAction or BeckoningErrorAction, both of which reach the fragment through
 * this observer.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.data.model.bean.BeckoningListBean

//认知 LiveData<ResultState<*>>观察者
class BeckoningStateObserver(val fragment: BeckoningFileFragment): Observer<ResultState<BeckoningListBean>> {
    override fun onChanged(value: ResultState<BeckoningListBean>) {
        fragment.apply {
            parseState(value, BeckoningSuccessAction(this@BeckoningStateObserver), BeckoningErrorAction(this@BeckoningStateObserver))
        }
    }
}
