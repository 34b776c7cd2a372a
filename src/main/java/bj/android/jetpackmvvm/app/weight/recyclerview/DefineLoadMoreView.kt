/*
 * SwipeRecyclerView drives this footer through the LoadMoreView callbacks, and each one sets its
 * visibility and text; it stays GONE until the first of them. Only onWaitToLoadMore stores the
 * listener that a tap later uses.
 */
package bj.android.jetpackmvvm.app.weight.recyclerview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * The load-more footer of a list: it says whether the next page is loading, can be loaded (tap),
 * failed (tap to retry) or whether there is no more.
 */
class DefineLoadMoreView(context: Context) : AppCompatTextView(context), SwipeRecyclerView.LoadMoreView,
    View.OnClickListener {

    private var loadMoreListener: SwipeRecyclerView.LoadMoreListener? = null

    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        visibility = View.GONE
        setOnClickListener(this)
    }

    override fun onLoading() {
        visibility = View.VISIBLE
        text = "正在加载..."
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        // INVISIBLE rather than GONE keeps the footer's height while more pages remain.
        if (hasMore) {
            visibility = View.INVISIBLE
        } else {
            visibility = View.VISIBLE
            text = if (dataEmpty) "暂无数据" else "没有更多数据了"
        }
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener?) {
        // Kept for onClick; no other method sets or clears it, so it stays after an error or a
        // finished load.
        this.loadMoreListener = loadMoreListener
        visibility = View.VISIBLE
        text = "点我加载更多"
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        visibility = View.VISIBLE
        text = errorMessage
    }

    override fun onClick(v: View) {
        // Before onWaitToLoadMore has run, a tap does nothing.
        val listener = loadMoreListener ?: return
        // The loading text goes up before the request, so the footer shows it at once.
        onLoading()
        listener.onLoadMore()
    }
}
