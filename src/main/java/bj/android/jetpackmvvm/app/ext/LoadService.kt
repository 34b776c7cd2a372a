package bj.android.jetpackmvvm.app.ext

import android.view.View
import bj.android.jetpackmvvm.app.weight.loadCallBack.EmptyCallback
import com.kingja.loadsir.core.LoadService

/*
 * The LoadSir helpers as plain functions (their own file: the extensions loadServiceInit and
 * showLoading have these JVM signatures too).
 */

fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> = view.loadServiceInit(callback)

fun showLoading(loadsir: LoadService<*>) = loadsir.showLoading()

fun showEmpty(loadsir: LoadService<*>) {
    loadsir.showCallback(EmptyCallback::class.java)
}

fun showSuccess(loadsir: LoadService<*>) {
    loadsir.showSuccess()
}
