/*
 * Reacts to the post-delete request state. On success it leaves the detail screen and publishes
 * the deleted post's id on the shared deleteDt event. On failure it shows the error message.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.Observer

import bj.android.jetpackmvvm.app.ext.showMessage

class PostDeleteObserver<T>(private val fragment: DtDetailFragment) :
    Observer<ResultState<*>> {
    override fun onChanged(it: ResultState<*>) {
        fragment.parseState(it,
            {
                fragment.nav().navigateUp()
                // fragment.bean must still be set here, or the forced unwrap throws.
                fragment.eventViewModel.deleteDt.value = fragment.bean!!.id
            },
            {
                fragment.showMessage(it.errorMsg)

            }
        )
    }
}
