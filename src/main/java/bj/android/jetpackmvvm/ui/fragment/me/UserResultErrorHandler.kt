/*
 * Error callback for the user-change request: it shows the exception's errorMsg through the
 * fragment's showMessage extension.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.network.AppException
import bj.android.jetpackmvvm.app.ext.showMessage

internal class UserResultErrorHandler(private val observer: UserResultObserver) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        observer.fragment.showMessage(it.errorMsg)
    }
}
