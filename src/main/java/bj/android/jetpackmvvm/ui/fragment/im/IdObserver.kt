/*
 * Forwards each ResultState to the fragment's parseState, with IdRetry as the value callback and
 * IdError as the AppException callback.
 */
package bj.android.jetpackmvvm.ui.fragment.im

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.Observer

class IdObserver(val fragment: JoinActivityHouseFragment) : Observer<ResultState<Any>> {
    override fun onChanged(state: ResultState<Any>) {
        fragment.parseState(state, IdRetry(this), IdError(this))
    }
}
