package bj.android.jetpackmvvm.app.ext

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * setAdapterAnimation as a plain function (its own file: the extension has this JVM signature
 * too).
 */
fun setAdapterAnimation(adapter: BaseQuickAdapter<*, *>, mode: Int) = adapter.setAdapterAnimation(mode)
