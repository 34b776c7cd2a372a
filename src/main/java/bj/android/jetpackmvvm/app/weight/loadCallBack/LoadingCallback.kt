package bj.android.jetpackmvvm.app.weight.loadCallBack

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.kingja.loadsir.callback.Callback

/** The list's loading state: a spinner over the list's place. */
class LoadingCallback : Callback() {

    override fun onCreateView() = 0

    override fun onBuildView(context: Context): View = FrameLayout(context).apply {
        addView(ProgressBar(context), FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** A tap while loading starts nothing. */
    override fun onReloadEvent(context: Context, view: View) = true
}
