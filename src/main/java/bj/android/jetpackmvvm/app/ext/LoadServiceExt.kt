package bj.android.jetpackmvvm.app.ext

import android.view.View
import bj.android.jetpackmvvm.app.weight.loadCallBack.EmptyCallback
import bj.android.jetpackmvvm.app.weight.loadCallBack.LoadingCallback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

private val loadSir: LoadSir by lazy {
    LoadSir.beginBuilder()
        .addCallback(LoadingCallback())
        .addCallback(EmptyCallback())
        .setDefaultCallback(SuccessCallback::class.java)
        .build()
}

/**
 * Puts loading and empty states over this view (the view itself shows until a state is asked
 * for); a tap on the empty state runs callback (the retry).
 */
@Suppress("UNCHECKED_CAST")
fun View.loadServiceInit(callback: () -> Unit): LoadService<Any> =
    loadSir.register(this) { callback() } as LoadService<Any>

fun LoadService<*>.showLoading() {
    showCallback(LoadingCallback::class.java)
}
