/*
 * Error handler for ConverSationFirstObserver that silently discards the AppException.
 */
package bj.android.jetpackmvvm.ui.activity

import android.jetpackmvvm.network.AppException

object ClassFirstErrorIgnore : (AppException) -> Unit{
    override fun invoke(it: AppException) {
    }
}
