/*
 * Shows a paged list of activity notices with pull-to-refresh, a load-more footer, per-item delete
 * and navigation to a detail page. The refresh, retry, load-more and lazy-load paths each call
 * noticeActivity with a page number. The noticeActivityBean observer then replaces or appends the
 * list and sets the footer state. Deletes go through noticeDelActivity, and the posts observer
 * removes the row. The binding gets mViewModel, while every request and observer uses
 * activityHouseViewModel.
 */
package bj.android.jetpackmvvm.ui.fragment.im

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.initFooter
import bj.android.jetpackmvvm.app.ext.loadServiceInit
import bj.android.jetpackmvvm.app.ext.showLoading
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.weight.recyclerview.DefineLoadMoreView
import bj.android.jetpackmvvm.app.weight.recyclerview.SpaceItemDecoration
import bj.android.jetpackmvvm.databinding.ActivitymsgfragmentBinding
import bj.android.jetpackmvvm.ui.adapter.ActivityMsgAdapter
import bj.android.jetpackmvvm.viewmodel.state.ActivityMsgViewModel

import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import kotlinx.android.synthetic.main.activitymsgfragment.*

class ActivityMsgFragment : BaseFragment<ActivityMsgViewModel, ActivitymsgfragmentBinding>() {

    lateinit var loadsir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null
    internal val activityHouseViewModel: ActivityMsgViewModel by viewModels()
    // One-based page counter. Refresh, retry and lazy load reset it to 1, load-more increments it,
    // and each successful response overwrites it with the server's page.
    var page = 1
    val adapter: ActivityMsgAdapter by lazy {
        ActivityMsgAdapter(arrayListOf())
    }

    override fun layoutId(): Int = R.layout.activitymsgfragment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        // The retry callback reuses the first-page request, so the loading page stays up until the
        // observer calls showSuccess.
        loadsir = activityswipeRefresh.loadServiceInit {
            loadsir.showLoading()
            page = 1
            activityHouseViewModel.noticeActivity(page)
        }
        footView = activityrecyclerView.init(
            LinearLayoutManager(activity),
            adapter
        ).apply {
            addItemDecoration(
                SpaceItemDecoration(
                    0,
                    ConvertUtils.dp2px(8f)
                )
            )
        }.initFooter(SwipeRecyclerView.LoadMoreListener {
            // The counter advances before the request is sent, so the request asks for the next
            // page.
            page++
            activityHouseViewModel.noticeActivity(page)
        })

        // type 1 deletes the notice, any other type opens its detail page
        adapter.setCollectClick { v, type ->
            if (type == 1) {
                // The row position goes along with the id so the posts observer can later remove
                // that same row.
                activityHouseViewModel.noticeDelActivity(v, adapter.data[v].id)
            } else {
                nav().navigateAction(
                    R.id.activityMsgFragment_to_activityDeTailFragment,
                    Bundle().apply {
                        putString("user_id", adapter.data[v].user.id)
                        putString("detail_id", adapter.data[v].detail_id)
                        // relation_id is stringified because every argument in this bundle is a
                        // String.
                        putString("id", adapter.data[v].relation_id.toString())
                    })
            }
        }

        activityswipeRefresh.init {
            page = 1
            activityHouseViewModel.noticeActivity(page)
        }
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        page = 1
        activityHouseViewModel.noticeActivity(page)
    }

    override fun createObserver() {
        activityHouseViewModel.noticeActivityBean.observe(this, Observer { resultState ->
            parseState(resultState, {
                // Replacing or appending depends on the page the server reports, not on the local
                // counter.
                page = it.page
                if (page == 1) {
                    // An empty first page hides the list and shows no_layout2 instead. A non-empty
                    // one reverses that.
                    if (it.items.size <= 0) {
                        activity_coordinatorLayout.visibility = View.INVISIBLE
                        no_layout2.visibility = View.VISIBLE
                    } else {
                        activity_coordinatorLayout.visibility = View.VISIBLE
                        no_layout2.visibility = View.GONE
                    }
                    activityswipeRefresh.isRefreshing = false
                    adapter.setList(it.items)
                } else {
                    adapter.addData(it.items)
                }
                // This redraws the whole list after either setList or addData.
                adapter.notifyDataSetChanged()
                if (page == 1) {
                    loadsir.showSuccess()
                    // The first page opens load-more; the footer starts with it closed.
                    activityrecyclerView.loadMoreFinish(false, true)
                }
                if (page != 1) {
                    // A page shorter than the configured page size means no more data, so
                    // load-more closes. For example, with a page size of 10, a page of 7 items
                    // calls loadMoreFinish(false, false) and a page of 10 keeps it open. The !!
                    // throws if no page size is cached.
                    if (it.items.size < CacheUtil.getPageSize()!!.value.toInt()) {
                        activityrecyclerView.loadMoreFinish(false, false)
                    } else {
                        activityrecyclerView.loadMoreFinish(false, true)
                    }
                }

            }, {
                // A failed load also ends the loading page, the refresh spinner and the load-more
                // footer so they stop waiting.
                loadsir.showSuccess()
                activityswipeRefresh.isRefreshing = false
                activityrecyclerView.loadMoreFinish(false, false)
                showMessage(it.errorMsg)
            })
        })

        // Delete results arrive here. On success, the row at the position the view model stored is
        // removed without reloading the list.
        activityHouseViewModel.posts.observe(this, Observer { resultState ->
            parseState(resultState, {
                adapter.removeAt(activityHouseViewModel.position)
            }, {
                showMessage(it.errorMsg)
            })
        })
    }

    // Bound to the layout as click and has no handlers.
    inner class ProxyClick {}
}
