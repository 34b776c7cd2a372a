/*
 * Observes the post-detail load and passes each state to parseState with ItemsSuccess and
 * ItemsError handlers that reach DtDetailFragment through this observer.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.data.model.bean.ItemsBean

internal class ItemsObserver(internal val fragment : DtDetailFragment) : Observer<ResultState<ItemsBean>> {
    override fun onChanged(it: ResultState<ItemsBean>) {
        fragment.parseState(
            it,
            ItemsSuccess(this),
            ItemsError(this)
        )
    }

}
