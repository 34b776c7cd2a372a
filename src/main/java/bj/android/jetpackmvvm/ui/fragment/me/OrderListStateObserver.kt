/*
 * Applies each result of an order-list request to the fragment's adapter and views, and branches
 * on fragment.page. Page 1 replaces the rows and ends the pull-to-refresh, while later pages
 * append to them. A success then shows or hides the empty placeholder, and a failure closes
 * load-more and shows the error message. Every branch uses fragment.view!!, so the result must
 * arrive while the fragment's view exists.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.model.bean.OrderListBean
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class OrderListStateObserver<T>(val fragment: OrderChildFragment): Observer<ResultState<OrderListBean>> {
    override fun onChanged(resultState: ResultState<OrderListBean>) {
        fragment.parseState(resultState,{
            if (fragment.page == 1) {
                // The adapter's timers are cancelled and its timer array emptied before the old
                // rows are cleared and replaced.
                fragment.adapter.cancelAllTimers()
                fragment.adapter.getTimerArray().clear()
                fragment.adapter.data.clear()
                fragment.adapter.setList(it.items)
                fragment.adapter.notifyDataSetChanged()
                val swipeRefresh: SwipeRefreshLayout = fragment.view!!.findViewById(R.id.swipeRefresh)
                swipeRefresh.isRefreshing = false
                val recyclerView: SwipeRecyclerView = fragment.view!!.findViewById(R.id.recyclerView)
                // The arguments mean the result was not empty and more pages may follow, so
                // load-more stays open.
                recyclerView.loadMoreFinish(false, true)
            } else {
                fragment.adapter.addData(it.items)
                fragment.adapter.notifyDataSetChanged()
                val recyclerView: SwipeRecyclerView = fragment.view!!.findViewById(R.id.recyclerView)
                recyclerView.loadMoreFinish(false, true)
            }
            if (fragment.page == 1) {
                fragment.loadsir.showSuccess()
            }
            // Page 1 never closes load-more at this step. For example, with a page size of 20, a
            // third page of 12 items gives 12 < 20 and stops load-more.
            if (fragment.page != 1) {
                // a page shorter than the configured page size means there is nothing more to load
                if (it.items.size < Integer.parseInt(CacheUtil.getPageSize()!!.value)) {
                    val recyclerView: SwipeRecyclerView = fragment.view!!.findViewById(R.id.recyclerView)
                    recyclerView.loadMoreFinish(false, false)
                }
            }
            // The count covers the whole adapter after either branch, so an appended empty page
            // keeps the placeholder hidden when earlier rows exist.
            if (fragment.adapter.data.size == 0) {
                val noLayout: LinearLayout = fragment.view!!.findViewById(R.id.no_layout)
                noLayout.visibility = View.VISIBLE
                val noTv: TextView = fragment.view!!.findViewById(R.id.no_tv)
                noTv.setText("这里空荡荡 ~")
            } else {
                val noLayout: LinearLayout = fragment.view!!.findViewById(R.id.no_layout)
                noLayout.visibility = View.GONE
            }
        },{
            // On failure, load-more is closed on any page, and only page 1 also stops the refresh
            // spinner and shows the loaded state.
            val recyclerView: SwipeRecyclerView = fragment.view!!.findViewById(R.id.recyclerView)
            recyclerView.loadMoreFinish(false, false)
            if (fragment.page == 1) {
                val swipeRefresh: SwipeRefreshLayout = fragment.view!!.findViewById(R.id.swipeRefresh)
                swipeRefresh.isRefreshing = false
                fragment.loadsir.showSuccess()
            }
            fragment.showMessage(it.errorMsg)
        })
    }
}
