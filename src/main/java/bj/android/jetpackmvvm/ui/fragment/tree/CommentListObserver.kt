/*
 * Observes comment-list load results for DtDetailFragment and passes each state to parseState with
 * new CommentListSuccess and CommentListError handlers bound to this observer.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.data.model.bean.CommentListBean

internal class CommentListObserver(internal val fragment: DtDetailFragment) : Observer<ResultState<CommentListBean>> {
    override fun onChanged(it: ResultState<CommentListBean>) {
        fragment.parseState(it, CommentListSuccess(this), CommentListError(this))
    }
}
