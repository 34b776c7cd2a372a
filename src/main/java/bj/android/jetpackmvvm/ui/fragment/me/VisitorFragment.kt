/*
 * Shows a paged, pull-to-refresh list from BeckoningChildViewModel.getBeckoning and opens a user's
 * detail page when an item is clicked. The page counter drives every request. Retry and refresh
 * set it to 1, reaching the footer increments it, and lazyLoadData requests whatever value it
 * holds. Results come back through projectDataState in createObserver. There, page 1 replaces the
 * adapter data, pinned rows are merged ahead of the list, and later pages are appended. The
 * empty-state layout is then shown or hidden from the resulting size.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.initFooter
import bj.android.jetpackmvvm.app.ext.loadServiceInit
import bj.android.jetpackmvvm.app.ext.showLoading
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.weight.recyclerview.DefineLoadMoreView
import bj.android.jetpackmvvm.app.weight.recyclerview.SpaceItemDecoration
import bj.android.jetpackmvvm.databinding.VisitorfragmentBinding
import bj.android.jetpackmvvm.ui.adapter.BeckoningChildAdapter
import bj.android.jetpackmvvm.viewmodel.state.BeckoningChildViewModel

import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService

import kotlinx.android.synthetic.main.beckoningchildfragment.*

class VisitorFragment : BaseFragment<BeckoningChildViewModel, VisitorfragmentBinding>() {
    override fun layoutId() = R.layout.beckoningchildfragment

    /**
     * 没有网络时加载的 PageView
     */
    private lateinit var loadsir: LoadService<Any>

    // Created empty on first use. Its data list is what the observer clears and appends to, and
    // what item clicks index into.
    internal val adapter: BeckoningChildAdapter by lazy { BeckoningChildAdapter(arrayListOf()) }

    /**
     * 加载更多时底部显示视图
     */
    private var footView: DefineLoadMoreView? = null

    // The same fragment-scoped instance is used for requests and observed in createObserver, so
    // results only arrive if both refer to it.
    private val beckoningChildViewModel: BeckoningChildViewModel by viewModels()

    // Must be set before each getBeckoning call, because the observer reads it later to decide
    // whether a result replaces or extends the list.
    var page = 1
    override fun initView(savedInstanceState: Bundle?) {
        swipeRefresh.setBackgroundColor(Color.parseColor("#ffffff"))
        //状态页配置
        loadsir = loadServiceInit(swipeRefresh) {
            //点击重试
            page = 1
            beckoningChildViewModel.getBeckoning(page)
        }
        // SpaceItemDecoration gets 7dp converted to pixels for the current screen density.
        recyclerView.init(LinearLayoutManager(context), adapter).let {
            it.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(7f)))
            footView = it.initFooter {
                //触发加载更多时
                page++
                beckoningChildViewModel.getBeckoning(page)
            }
        }
        swipeRefresh.init {
            page = 1
            beckoningChildViewModel.getBeckoning(page)
        }

        /**
         *item 点击
         */
        adapter.setCollectClick { i ->
            nav().navigateAction(
                R.id.action_beckoningFragment_to_otherUserDetailFragment,
                Bundle().apply {
                    // i is used as a direct index into adapter.data. After a page-1 load with
                    // pinned items, the pinned rows come first in that list.
                    putSerializable("id", adapter.data[i].user.id)
                }
            )
        }
    }

    // Uses loadsir, which is only assigned in initView, so initView must have run first.
    override fun lazyLoadData() {
        //设置界面 加载中
        loadsir.showLoading()
        beckoningChildViewModel.getBeckoning(page)
    }

    override fun createObserver() {
        beckoningChildViewModel.projectDataState.observe(viewLifecycleOwner) {
            // The first lambda handles a success carrying the page data. The second handles a
            // failure carrying errorMsg.
            parseState(it, { homePage ->
                //请求成功
                if (page == 1) {
                    //如果是第一页 则清空已有的数据
                    adapter.data.clear()
                    // The refresh spinner is stopped here on a page-1 success. A failed refresh
                    // stops it in the failure branch.
                    swipeRefresh.isRefreshing = false
                }
                // When page 1 has pinned items, the list is appended to `top` in place. The result
                // is added to the adapter data, so earlier pages are kept; later pages add only
                // their list, as the pinned rows already head it.
                if (page == 1 && homePage.top.size > 0) {
                    //有置顶数据时，合并置顶与列表数据
                    homePage.top.addAll(homePage.list)
                    // Receives the merged size. For example, 2 pinned rows plus 10 list rows gives
                    // 12.
                    adapter.setLength1(homePage.top.size)
                    adapter.addData(homePage.top)
                    adapter.notifyDataSetChanged()
                    loadsir.showSuccess()
                    recyclerView.loadMoreFinish(false, true)
                } else {
                    //没有置顶数据时, 追加列表数据
                    adapter.addData(homePage.list)
                    adapter.notifyDataSetChanged()
                    loadsir.showSuccess()
                    // Loading-more is marked finished on both branches, with more data still
                    // allowed.
                    recyclerView.loadMoreFinish(false, true)
                }
                // Checked after appending. An empty page 1 therefore shows the placeholder, but an
                // empty later page keeps the earlier rows and hides it.
                if (adapter.data.size <= 0) {
                    no_tv.text = "这里空荡荡 "
                    no_layout.visibility = View.VISIBLE
                } else {
                    no_layout.visibility = View.GONE
                }
            }, {
                //请求失败
                recyclerView.loadMoreFinish(false, false)
                // Failure also stops the refresh spinner and shows the content page. The rows
                // already in the adapter are left as they were.
                swipeRefresh.isRefreshing = false
                loadsir.showSuccess()
                showMessage(it.errorMsg)
            })
        }
    }

    inner class ProxyClick
}
