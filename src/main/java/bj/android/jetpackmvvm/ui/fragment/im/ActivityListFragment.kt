/*
 * Shows a paged list of notice posts loaded through ActivityListMsgViewModel, with
 * pull-to-refresh, load-more paging and a retryable status page. Refresh, retry and the first lazy
 * load all reset page to 1 and call noticePosts, while load-more increments page first. The
 * activityListMsgBean observer takes the page number from the response and uses it to decide
 * whether to replace or append rows and whether more pages remain. Row clicks can open a user,
 * delete a post or open a detail screen, and a successful delete removes the row through the posts
 * observer.
 */
package bj.android.jetpackmvvm.ui.fragment.im

import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import bj.android.jetpackmvvm.databinding.ActivitylistactivityBinding
import bj.android.jetpackmvvm.ui.adapter.ActivityListMsgAdapter
import bj.android.jetpackmvvm.viewmodel.state.ActivityListMsgViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ActivityListFragment :
    BaseFragment<ActivityListMsgViewModel, ActivitylistactivityBinding>() {


    //界面状态管理者
    private lateinit var loadsir: LoadService<Any>

    val activityListMsgViewModel: ActivityListMsgViewModel by viewModels()
    val adapter: ActivityListMsgAdapter by lazy { ActivityListMsgAdapter(arrayListOf()) }

    override fun layoutId() = R.layout.activitylistactivity

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.center_tv).text = "动态消息"
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout)
            .setBackgroundColor(Color.parseColor("#ffffff"))
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        //状态页配置
        loadsir = loadServiceInit(requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)) {
            //点击重试时触发的操作
            showLoading(loadsir)
            // Retry always restarts from the first page, so the observer replaces the list instead
            // of appending to it.
            page = 1
            activityListMsgViewModel.noticePosts(page)
        }

        //初始化recyclerView
        footView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).init(
            LinearLayoutManager(activity),
            adapter
        ).apply { addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f))) }.initFooter(SwipeRecyclerView.LoadMoreListener {
            // The counter is raised before the request, and the observer later overwrites it with
            // the page number the response reports.
            page++
            activityListMsgViewModel.noticePosts(page)
        })
        // The callback gives the row index and an action type. Type 0 opens the user's detail with
        // that row's user id. Type 1 asks the view model to delete the post and passes the index
        // so the row can be removed later. Type 2 opens the detail screen with relation_id. Any
        // other type does nothing.
        adapter.setCollectClick{ it,type ->
            if(type==0){
                nav().navigateAction(R.id.action_imListFragment_to_otherUserDetailFragment, Bundle().apply {
                    putString("id", adapter.data[it].user.id)
                })
            }else if(type==1){
                activityListMsgViewModel.noticeDelPosts(it,adapter.data[it].id)
            }else if(type==2){
                nav().navigate(R.id.action_activityListFragment_to_dtDetailFragment, Bundle().apply {
                    putString("relation_id", adapter.data[it].relation_id)
                })
            }
        }
        //刷新
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            page = 1
            activityListMsgViewModel.noticePosts(page)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets the shared changeMsgNum event every time this fragment is destroyed, so its
        // observers react when the user leaves the list.
        eventViewModel.changeMsgNum.value = "changeMsgNum"
    }
    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        //设置界面 加载中
        showLoading(loadsir)
        page = 1
        activityListMsgViewModel.noticePosts(page)
    }
    /**
     * Holds the page most recently requested or reported by the server. A value of 1 marks a fresh
     * load that replaces the list.
     */
    var page = 1
    /**
     * 初始化 DataBinding点击事件
     */
    inner class ProxyClick

    /**
     * 创建LiveData数据观察者
     */
    override fun createObserver() {

        activityListMsgViewModel.activityListMsgBean.observe(this) { data ->
            parseState(data, {
                // Trusts the server's page number over the local counter, so the replace-or-append
                // choice below follows the response.
                page = it.page
                if (page == 1) {
                    // An empty first page hides the list and shows the placeholder, while a
                    // non-empty one reverses that. Later pages never toggle these views.
                    if (it.items.size <= 0) {
                        requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.no_layout).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.no_tv).text = "这里空荡荡~"
                    } else {
                        requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.no_layout).visibility = View.GONE

                    }
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                    adapter.setList(it.items)
                } else {
                    adapter.addData(it.items)
                }
                adapter.notifyDataSetChanged()
                if (page == 1) loadsir.showSuccess()
                // Only later pages can end paging. For example, with a page size of 20, page 3
                // returning 12 items passes false as the second argument and stops load-more. A
                // first page is always reported as having more, even when it is short.
                if (page != 1 && it.items.size < CacheUtil.getPageSize()!!.value.toInt()) {
                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, false)
                } else {
                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
                }
            }, {
                //请求异常
                loadsir.showSuccess()
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                showMessage(it.errorMsg)
            })
        }

        activityListMsgViewModel.posts.observe(this) { data ->
            parseState(data, {
                // Removes the row at the index stored on the view model, which must still match
                // the adapter when the delete response arrives.
                adapter.removeAt(activityListMsgViewModel.position)

            }, {
                //请求异常
                showMessage(it.errorMsg)
            })
        }
    }

    private var footView: DefineLoadMoreView? = null
}
