package bj.android.jetpackmvvm.app.weight.loadCallBack

import bj.android.jetpackmvvm.R
import com.kingja.loadsir.callback.Callback

/** Shown when a page has nothing to list; a tap reloads. */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_empty
}
