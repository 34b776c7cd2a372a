/*
 * Observes the result of posting a comment and passes each state to parseState with CommentSuccess
 * and CommentError handlers bound to this observer.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.data.model.bean.CommentBean

internal class CommentObserver(internal val fragment: DtDetailFragment) : Observer<ResultState<CommentBean>> {
    override fun onChanged(it: ResultState<CommentBean>) {
        fragment.parseState(it, CommentSuccess(this), CommentError(this))
    }
}
