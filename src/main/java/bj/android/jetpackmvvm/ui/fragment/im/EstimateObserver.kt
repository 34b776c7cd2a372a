package bj.android.jetpackmvvm.ui.fragment.im

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.Observer

/**
 * Observes the rating result: success folds the rating card away, an error only shows a message.
 */
class EstimateObserver(val fragment: JoinActivityHouseFragment) : Observer<ResultState<Any>> {
    override fun onChanged(state: ResultState<Any>) {
        fragment.parseState(state, EstimateSuccess(this), EstimateError(this))
    }
}
