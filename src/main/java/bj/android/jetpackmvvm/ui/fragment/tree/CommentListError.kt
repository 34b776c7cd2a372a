/*
 * Handles a failed comment-list load: it closes the recycler view's load-more footer with no more
 * pages, then shows the error message on the fragment.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.network.AppException
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.showMessage
import com.yanzhenjie.recyclerview.SwipeRecyclerView

internal class CommentListError(private val observer: CommentListObserver) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        observer.fragment.requireView().findViewById<SwipeRecyclerView>(R.id.dt_recyclerView).loadMoreFinish(false, false)
        observer.fragment.showMessage(it.errorMsg)
    }
}
