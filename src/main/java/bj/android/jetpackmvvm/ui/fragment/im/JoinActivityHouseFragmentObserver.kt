/*
 * Acts as an observer of ResultState values, handing each one to the fragment's parseState with
 * success and error callbacks built from this observer.
 */
package bj.android.jetpackmvvm.ui.fragment.im

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.Observer

class JoinActivityHouseFragmentObserver<T>(private val fragment: JoinActivityHouseFragment) :
    Observer<ResultState<Any>> {
    override fun onChanged(state: ResultState<Any>) {
        fragment.parseState(
            state,
            createObserverSuccess(this),
            createObserverError(this)
        )

    }
}
