/*
 * Shows a paged two-column grid of activities, requesting pages through the view model's
 * activityList and rendering each result in the adapter. The status page's retry, pull-to-refresh,
 * lazy loading, resuming with an empty list and a login event all reset page to 1 and request the
 * first page. The footer's load-more listener requests the next page instead. The page field is
 * shared state: request paths set it before calling, and the list observer overwrites it with the
 * page number in the response to decide between replacing and appending. Row clicks toggle a like,
 * open the detail screen, or first fetch the activity's details, whose observer then likes or
 * navigates according to the view model's type.
 */
package bj.android.jetpackmvvm.ui.fragment.home

import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.initFooter
import bj.android.jetpackmvvm.app.ext.loadServiceInit
import bj.android.jetpackmvvm.app.ext.showLoading
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.weight.recyclerview.DefineLoadMoreView
import bj.android.jetpackmvvm.databinding.FragmentHomeBinding
import bj.android.jetpackmvvm.ui.adapter.HomeAdapter
import bj.android.jetpackmvvm.viewmodel.state.HomeViewModel
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.fragment_home.*

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    // Assigned only in initView, yet lazyLoadData, onResume and every observer call it, so they
    // depend on initView having already run.
    private lateinit var loadsir: LoadService<Any>
    private lateinit var footView: DefineLoadMoreView

    private val articleAdapter: HomeAdapter by lazy { HomeAdapter(arrayListOf()) }
    private val homeViewModel: HomeViewModel by viewModels()
    // Page number of the latest request or response; 1 means the list is replaced rather than
    // extended.
    var page: Int = 1

    override fun layoutId(): Int = R.layout.fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        home_coordinatorLayout.setBackgroundColor(Color.parseColor("#F7F7F7"))

        //状态页面配置
        loadsir = home_swipeRefresh.loadServiceInit {
            // Retry from the status page shows loading again and restarts from the first page.
            loadsir.showLoading()
            page = 1
            homeViewModel.activityList(page)
        }

        val gridLayoutManager = GridLayoutManager(home_recyclerView.context, 2)
        home_recyclerView.layoutManager = gridLayoutManager
        home_recyclerView.setHasFixedSize(true)
        home_recyclerView.setItemViewCacheSize(200)
        home_recyclerView.isNestedScrollingEnabled = false
        home_recyclerView.adapter = articleAdapter
        // Loads the next page when the list is scrolled to its end: with page 1 shown, page
        // becomes 2, and a response carrying page 2 is appended by the observer.
        footView = home_recyclerView.initFooter(SwipeRecyclerView.LoadMoreListener {
            //触发加载更多
            page += 1
            homeViewModel.activityList(page)
        })


        //初始化 SwipeRefreshLayout
        home_swipeRefresh.init {
            page = 1
            homeViewModel.activityList(page)
        }

        // Type 1 likes the row directly, type 2 opens its detail screen, and any other type
        // fetches the activity's details first.
        articleAdapter.setCollectClick { position, type ->
            if (type == 1) {
                homeViewModel.activityLike(articleAdapter.data[position].id, position)
            } else if (type == 2) {
                nav().navigateAction(
                    R.id.action_home_to_activityDeTailFragment,
                    Bundle().apply {
                        putString("id", articleAdapter.data[position].id)
                    }
                )
            } else {
                // Passes the position and type so that the detail observer can later like that row
                // or pick the screen to open.
                homeViewModel.activityDetail(articleAdapter.data[position].id, position, type)
            }
        }

    }

    override fun lazyLoadData() {
        if (CacheUtil.isLogin()) {
            loadsir.showLoading()
            page = 1
            homeViewModel.activityList(page)
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads only when logged in and nothing is shown yet, so returning to a filled list
        // keeps its content and scroll position.
        if (CacheUtil.isLogin() && articleAdapter.data.size == 0) {
            loadsir.showLoading()
            page = 1
            homeViewModel.activityList(page)
        }
    }

    override fun createObserver() {
        homeViewModel.activityDetailBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Acts only on an activity with status 1 and at least one detail entry; any other
                // result shows the "activity has ended" toast.
                if (it.status == 1 && it.details.size > 0) {
                    when (homeViewModel.type) {
                        1 -> {
                            homeViewModel.activityLike(it.id, homeViewModel.positions)

                        }
                        2 -> {
                            nav().navigateAction(
                                R.id.action_home_to_activityDeTailFragment,
                                Bundle().apply {
                                    putString("id", it.id)
                                }
                            )
                        }
                        else -> {
                            nav().navigateAction(
                                R.id.action_mainfragment_to_touchingMomentFragment,
                                Bundle().apply {
                                    putString("activity_id", it.id)
                                }
                            )
                        }
                    }
                }else{
                    Toast.makeText(activity, "该活动已结束", Toast.LENGTH_LONG).show()
                }
            }, {
                //请求错误
                showMessage(it.errorMsg)
            })
        })


        // A login event fills an empty list, under the same condition as onResume.
        eventViewModel.login.observe(viewLifecycleOwner, Observer {
            if (CacheUtil.isLogin() && articleAdapter.data.size == 0) {
                loadsir.showLoading()
                page = 1
                homeViewModel.activityList(page)
            }
        })


        //观察页面数据回调
        homeViewModel.heartbeatBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // The response's own page number decides the branch below, not the page that was
                // requested.
                page = it.page
                if (page == 1) {
                    home_swipeRefresh.isRefreshing = false //下拉刷新完成
                    articleAdapter.setList(it.items)
                } else {
                    //添加一页数据
                    articleAdapter.addData(it.items)
                }
                // Redraws the whole list after it has been replaced or appended.
                articleAdapter.notifyDataSetChanged()
                // Lets the footer load the next page while pages come back with items.
                home_recyclerView.loadMoreFinish(it.items.isEmpty(), it.items.isNotEmpty())

                if (page == 1) {
                    loadsir.showSuccess()
                }
            }, {
                // On failure the footer gets no data and no more pages, the refresh spinner stops,
                // and the status page is cleared so any rows already loaded stay visible.
                home_recyclerView.loadMoreFinish(false, false)
                home_swipeRefresh.isRefreshing = false
                loadsir.showSuccess()
                showMessage(it.errorMsg)
            })
        })

        homeViewModel.activityLike.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Flips the like flag locally without reloading: 1 becomes 0, and any other value
                // becomes 1, at the row index held in the view model.
                if (articleAdapter.data[homeViewModel.position].is_like() == 1) {
                    articleAdapter.data[homeViewModel.position].set_like(0)
                } else {
                    articleAdapter.data[homeViewModel.position].set_like(1)
                }
                articleAdapter.notifyItemChanged(homeViewModel.position)

            }, {
                //请求错误
                showMessage(it.errorMsg)
            })
        })


    }
}
