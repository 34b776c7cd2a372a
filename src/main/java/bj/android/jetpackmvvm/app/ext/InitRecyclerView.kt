package bj.android.jetpackmvvm.app.ext

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView.init as a plain function (its own file: the extension has this JVM signature too).
 */
fun init(
    recyclerView: RecyclerView,
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView = recyclerView.init(layoutManger, bindAdapter, isScroll)
