/*
 * Shows a paged list of system messages with pull-to-refresh, load-more and per-row actions. Each
 * first load, retry or refresh sets page to 1 and asks the view model for that page, and load-more
 * asks for the next page. The systemListBean observer takes the page number from the response,
 * replaces the list on page 1, appends on later pages and then sets the footer state. A delete
 * goes through noticeDelSystem, and the posts observer then removes the row at the position the
 * view model kept.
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
import bj.android.jetpackmvvm.databinding.SysmsglistfragmentBinding
import bj.android.jetpackmvvm.ui.adapter.SysMsgListAdapter
import bj.android.jetpackmvvm.viewmodel.state.SysMsgListViewModel

import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import kotlinx.android.synthetic.main.sysmsglistfragment.*

class SysMsgListFragment : BaseFragment<SysMsgListViewModel, SysmsglistfragmentBinding>() {

    // Starts empty; rows arrive only through the systemListBean observer.
    val adapter: SysMsgListAdapter by lazy { SysMsgListAdapter(arrayListOf()) }
    // Set to the requested page before each call, then overwritten by the page the response
    // reports, so the observer's first-page branch follows the response.
    var page: Int = 1
    private var footView: DefineLoadMoreView? = null
    // Assigned in initView; reading it earlier, as lazyLoadData and both observers do, throws
    // UninitializedPropertyAccessException.
    private lateinit var loadsir: LoadService<Any>

    override fun layoutId(): Int = R.layout.sysmsglistfragment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // Retry from the load-state view reloads from the first page, like a pull-to-refresh.
        loadsir = loadServiceInit(swipeRefresh) {
            //点击重试时触发的操作
            showLoading(loadsir)
            page = 1
            sysMsgListViewModel.noticeSystem(page)
        }

        recyclerView.init(LinearLayoutManager(activity), adapter).let {
            it.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))
            // Reaching the end of the list asks for the next page, so page 2 follows page 1.
            footView = it.initFooter(object : SwipeRecyclerView.LoadMoreListener {
                override fun onLoadMore() {
                    page += 1
                    sysMsgListViewModel.noticeSystem(page)
                }
            })
            adapter.setCollectClick { data, type ->
                when {
                    // type is the clicked label's item type (2 活动房, 3 订单) or 1 for 删除. data is the row position.
                    type == 2 -> nav().navigateAction(
                        R.id.action_SysParentFragment_to_activityHouseDetialFragment,
                        Bundle().apply {
                            // For example, a click on row 0 passes that row's relation_id as the
                            // "id" argument.
                            putString("id", "${adapter.data[data].relation_id}")
                        })

                    type == 3 -> {
                        nav().navigateAction(R.id.action_SysParentFragment_to_orderFragment)
                    }

                    type == 1 -> {
                        // The row position goes along with the id so the posts observer can later
                        // remove that row through sysMsgListViewModel.position.
                        sysMsgListViewModel.noticeDelSystem(data,adapter.data[data].id)
                    }
                }
            }
        }
        swipeRefresh.init {
            page = 1
            sysMsgListViewModel.noticeSystem(page)
        }

    }

    override fun lazyLoadData() {
        //设置页面 loading
        showLoading(loadsir)
        page = 1
        sysMsgListViewModel.noticeSystem(page)

    }

    override fun createObserver() {
        sysMsgListViewModel.systemListBean.observe(this, Observer { resultState ->
            parseState(resultState, { it ->
                page = it.page
                if (page == 1) {
                    // A first page with no items hides the list and shows the placeholder text.
                    if (it.items.size <= 0) {
                        coordinatorLayout.visibility = View.INVISIBLE
                        no_layout.visibility = View.VISIBLE
                        no_tv.setText("这里空荡荡~")
                    } else {
                        coordinatorLayout.visibility = View.VISIBLE
                        no_layout.visibility = View.GONE
                    }
                    swipeRefresh.isRefreshing = false
                    adapter.setList(it.items)
                } else {
                    adapter.addData(it.items)
                }
                adapter.notifyDataSetChanged()

                if (page == 1) loadsir.showSuccess()
                // With a page size of 10, a page-3 response holding 4 items tells the footer there
                // is no more data. A page-1 response always keeps load-more open. The !! throws if
                // no page size is cached.
                if (page != 1 && it.items.size < CacheUtil.getPageSize()!!.value.toInt()) recyclerView.loadMoreFinish(false, false)
                else recyclerView.loadMoreFinish(false, true)
            }, { it ->
                loadsir.showSuccess()
                // On failure the refresh spinner stops and load-more is marked as having no more
                // data.
                swipeRefresh.isRefreshing = false
                recyclerView.loadMoreFinish(false, false)
                showMessage(it.errorMsg)
            })
        })

        // Runs after a delete request; only a successful result removes the row from the adapter.
        sysMsgListViewModel.posts.observe(this, Observer { resultState ->
            parseState(resultState, { it ->
                adapter.removeAt(sysMsgListViewModel.position)
            }, { it ->
                showMessage(it.errorMsg)
            })
        })
    }

    // Created on first access and scoped to this fragment; all load and delete calls and both
    // observers use it.
    internal val sysMsgListViewModel: SysMsgListViewModel by viewModels()

    inner class ProxyClick {
    }

}
