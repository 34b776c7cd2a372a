package bj.android.jetpackmvvm.app.weight.loadCallBack

import bj.android.jetpackmvvm.R
import com.kingja.loadsir.callback.Callback

/** Shown while a page loads. */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading

    /** A tap on the spinner doesn't reload. */
    override fun onReloadEvent(context: android.content.Context?, view: android.view.View?): Boolean = true
}
