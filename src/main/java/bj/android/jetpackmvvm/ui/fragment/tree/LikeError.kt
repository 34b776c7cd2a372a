/*
 * Reports a failed like toggle by showing the exception's error message on the fragment.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.network.AppException
import bj.android.jetpackmvvm.app.ext.showMessage

internal class LikeError(private val observer: LikeObserver) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        observer.fragment.showMessage(it.errorMsg)
    }

}
