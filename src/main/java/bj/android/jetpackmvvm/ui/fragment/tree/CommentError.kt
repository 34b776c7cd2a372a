/*
 * Reports a failed comment post by showing the exception's error message on the observer's
 * fragment.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.network.AppException
import bj.android.jetpackmvvm.app.ext.showMessage

internal class CommentError(private val observer: CommentObserver) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        observer.fragment.showMessage(it.errorMsg)
    }
}
