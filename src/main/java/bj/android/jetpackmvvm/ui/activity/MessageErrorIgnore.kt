/*
 * Error handler for MessageStateObserver that discards the AppException without action.
 */
package bj.android.jetpackmvvm.ui.activity

import android.jetpackmvvm.network.AppException

object MessageErrorIgnore : (AppException) -> Unit{
    override fun invoke(it: AppException) {
    }
}
