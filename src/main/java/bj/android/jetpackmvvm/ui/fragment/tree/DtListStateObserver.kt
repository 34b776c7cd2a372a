/*
 * Observes DtList request state and, via the fragment's parseState, sends each value to a new
 * DtListSuccessAction or DtListErrorAction built around this observer.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.data.model.bean.DtListBean

class DtListStateObserver(val fragment: BeckoningFileFragment): Observer<ResultState<DtListBean>> {
    override fun onChanged(value: ResultState<DtListBean>) {
        fragment.apply {
            parseState(value, DtListSuccessAction(this@DtListStateObserver), DtListErrorAction(this@DtListStateObserver))
        }
    }
}
