/*
 * Error handler for OtherUserDetailObserver that drops the AppException without action.
 */
package bj.android.jetpackmvvm.ui.activity

import android.jetpackmvvm.network.AppException

object OtherUserErrorIgnore : (AppException) -> Unit{
    override fun invoke(it: AppException) {
    }

}
