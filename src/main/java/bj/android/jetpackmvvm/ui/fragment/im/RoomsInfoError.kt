package bj.android.jetpackmvvm.ui.fragment.im

import android.jetpackmvvm.network.AppException

import bj.android.jetpackmvvm.app.ext.showEmpty
import bj.android.jetpackmvvm.app.ext.showMessage

/**
 * Shows the server message over the empty state, whose tap retries the request.
 */
class RoomsInfoError(private val observer: RoomsInfoObserver) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        showEmpty(observer.fragment.loadsir)
        observer.fragment.showMessage(it.errorMsg)
    }
}
