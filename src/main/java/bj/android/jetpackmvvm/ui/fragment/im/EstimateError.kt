/*
 * Passes the errorMsg of a failed AppException to showMessage on the observer's fragment.
 */
package bj.android.jetpackmvvm.ui.fragment.im

import android.jetpackmvvm.network.AppException

import bj.android.jetpackmvvm.app.ext.showMessage

class EstimateError(private val observer: EstimateObserver) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        observer.fragment.showMessage(it.errorMsg)
    }
}
