/*
 * Passes each ResultState from a LiveData to the fragment's parseState, with success and error
 * handler objects that each get this observer.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.Observer

internal class DtDetailFragmentCreateObserver4<T>(val fragment: DtDetailFragment) :
    Observer<ResultState<*>> {
    override fun onChanged(it: ResultState<*>) {
        fragment.parseState(it,
            DtDetailFragmentCreateObserver4Success(this), DtDetailFragmentCreateObserver4Error(
                this))
    }

}
