/*
 * Error callback for the like request; shows the exception's errorMsg on the observer's fragment.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.network.AppException
import bj.android.jetpackmvvm.app.ext.showMessage

class LikeErrorAction(private val observer: LikeStateObserver): (AppException) -> Unit {
    override fun invoke(it: AppException) {
        observer.fragment.showMessage(it.errorMsg)
    }

}
