package bj.android.jetpackmvvm.app.weight.loadCallBack

import bj.android.jetpackmvvm.R
import com.kingja.loadsir.callback.Callback

/** Shown when a page failed to load; a tap retries. */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_error
}
