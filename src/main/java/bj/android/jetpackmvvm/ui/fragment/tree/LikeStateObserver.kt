/*
 * Observes the like request's state for any result type and has parseState dispatch it to a new
 * LikeSuccessAction or LikeErrorAction.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.Observer

//LiveData<ResultState<*>>观察者
class LikeStateObserver(val fragment: BeckoningFileFragment): Observer<ResultState<*>> {
    override fun onChanged(value: ResultState<*>) {
        fragment.apply {
            parseState(value, LikeSuccessAction(this@LikeStateObserver), LikeErrorAction(this@LikeStateObserver))
        }
    }
}
