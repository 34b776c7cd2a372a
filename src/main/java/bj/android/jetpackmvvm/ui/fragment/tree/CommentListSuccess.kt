/*
 * Applies a loaded comment page to DtDetailFragment. The page number from the response is stored
 * on the fragment first, and every later branch keys off it. Page 1 ends the pull-to-refresh
 * spinner, replaces the adapter's list and switches the load-sir state to success, while later
 * pages append. It then shows the empty placeholder when needed and sets the load-more footer
 * state.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.model.bean.CommentListBean
import com.yanzhenjie.recyclerview.SwipeRecyclerView

internal class CommentListSuccess(private val observer: CommentListObserver) : (CommentListBean) -> Unit {
    override fun invoke(it: CommentListBean) {
        // Stored first because every page == 1 check below reads it back from the fragment.
        observer.fragment.page = it.page
        if (observer.fragment.page == 1) {
            observer.fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.dt_swipeRefresh).isRefreshing = false
            observer.fragment.dtDetailFragmentAdapter.setList(it.items)
        } else {
            observer.fragment.dtDetailFragmentAdapter.addData(it.items)
        }

        // Refreshes the whole list after either replacing or appending.
        observer.fragment.dtDetailFragmentAdapter.notifyDataSetChanged()

        if (observer.fragment.page == 1) {
            observer.fragment.loadsir.showSuccess()
        }

        // A null item list shows the empty placeholder on any page and hides the comment header.
        if(it.items==null){
            val no_ly = observer.fragment.requireView().findViewById<LinearLayout>(R.id.no_layout)
            no_ly.visibility = View.VISIBLE
            observer.fragment.requireView().findViewById<TextView>(R.id.no_tv).text = "这里空荡荡 \n期待你的评论~"
            observer.fragment.requireView().findViewById<TextView>(R.id.dtpl_tv).visibility = View.GONE
        }

        // An empty first page shows the empty placeholder and hides the comment header.
        if(it.items!=null && it.items.size<=0 && observer.fragment.page == 1){
            val no_ly = observer.fragment.requireView().findViewById<LinearLayout>(R.id.no_layout)
            no_ly.visibility = View.VISIBLE
            observer.fragment.requireView().findViewById<TextView>(R.id.no_tv).text = "这里空荡荡 \n期待你的评论~"
            observer.fragment.requireView().findViewById<TextView>(R.id.dtpl_tv).visibility = View.GONE
        }

        //如果是加载最后一页了，通知界面去除加载更多
        if (observer.fragment.page != 1) {
            // A short page ends paging: with a cached page size of 20, receiving 12 items closes
            // the footer with no more data, while 20 items keep load-more open.
            if (it.items.size < CacheUtil.pageSize!!.value.toInt()) {
                observer.fragment.requireView().findViewById<SwipeRecyclerView>(R.id.dt_recyclerView)
                    .loadMoreFinish(false, false)
            } else {
                observer.fragment.requireView().findViewById<SwipeRecyclerView>(R.id.dt_recyclerView)
                    .loadMoreFinish(false, true)
            }
        } else {
            // The first page opens load-more; the footer starts with it closed.
            observer.fragment.requireView().findViewById<SwipeRecyclerView>(R.id.dt_recyclerView)
                .loadMoreFinish(false, true)
        }
    }
}
