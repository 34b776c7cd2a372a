package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.Observer

/**
 * The answer to a comment like: LikeSuccess flips the comment at dtDetailViewModel.position,
 * LikeError shows the message.
 */
internal class LikeObserver(internal val fragment: DtDetailFragment) : Observer<ResultState<Any>> {
    override fun onChanged(it: ResultState<Any>) {
        fragment.parseState(it, LikeSuccess(this), LikeError(this))
    }
}
