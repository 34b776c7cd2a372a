package bj.android.jetpackmvvm.app.weight.loadCallBack

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.kingja.loadsir.callback.Callback

/** The list's empty state; a tap on it loads again. */
class EmptyCallback : Callback() {

    override fun onCreateView() = 0

    override fun onBuildView(context: Context): View = TextView(context).apply {
        gravity = Gravity.CENTER
        text = "暂无数据，点击重试"
    }
}
