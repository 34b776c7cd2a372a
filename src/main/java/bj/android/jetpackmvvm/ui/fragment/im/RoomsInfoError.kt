package bj.android.jetpackmvvm.ui.fragment.im

import android.jetpackmvvm.network.AppException

import bj.android.jetpackmvvm.app.ext.showMessage

/**
 * Shows only the server message and leaves the screen as it is.
 */
class RoomsInfoError(private val observer: RoomsInfoObserver) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        observer.fragment.showMessage(it.errorMsg)
    }
}
