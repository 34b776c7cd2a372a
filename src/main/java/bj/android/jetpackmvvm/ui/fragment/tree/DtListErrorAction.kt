/*
 * Error callback for the DtList request; shows errorMsg together with errCode on the observer's
 * fragment.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.network.AppException
import bj.android.jetpackmvvm.app.ext.showMessage

class DtListErrorAction(private val observer: DtListStateObserver): (AppException) -> Unit {
    override fun invoke(it: AppException) {
        observer.fragment.showMessage(it.errorMsg,it.errCode)
    }
}
