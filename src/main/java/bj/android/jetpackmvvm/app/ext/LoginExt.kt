package bj.android.jetpackmvvm.app.ext

import android.jetpackmvvm.ext.navigateAction
import androidx.navigation.NavController
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.CacheUtil

/** Runs action when a user is logged in; otherwise opens the login screen. */
fun NavController.jumpByLogin(action: (NavController) -> Unit) {
    if (CacheUtil.isLogin()) {
        action(this)
    } else {
        navigateAction(R.id.action_mainfragment_to_LoginFragment)
    }
}
