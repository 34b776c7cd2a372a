/*
 * Shows a paged list of article items under a banner image, with both loaded through
 * LookViewModel. The list request always sends a page number and get_top=1. Load-service retry,
 * swipe refresh and lazyLoadData reset the page to 1, while the footer load-more listener and
 * reaching the bottom of the NestedScrollView request the next page. The articleListBean observer
 * replaces the list on page 1 and appends on later pages. The banner observer stores its result on
 * the view model, and ProxyClick checks that result before navigating.
 */
package bj.android.jetpackmvvm.ui.fragment.project

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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
import bj.android.jetpackmvvm.data.model.bean.ArticleListItem
import bj.android.jetpackmvvm.databinding.LookfragmentBinding
import bj.android.jetpackmvvm.ui.adapter.LookFragmentAdapter
import bj.android.jetpackmvvm.viewmodel.state.LookViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class LookFragment : BaseFragment<LookViewModel, LookfragmentBinding>() {
    /**
     * Assigned in initView; because it is lateinit, lazyLoadData and the observers throw if they
     * touch it before initView has run.
     */
    lateinit var loadsir :LoadService<Any>
    val adapter: LookFragmentAdapter by lazy { LookFragmentAdapter(ArrayList<ArticleListItem>()) }
    private var footView: DefineLoadMoreView? = null
    private val lookViewModel : LookViewModel by viewModels()
    /**
     * Overwritten by the page number in each successful response, and stepped back by one when a
     * later page fails.
     */
    var page = 1
    /**
     * Blocks a second next-page request while one is pending; both observer branches clear it.
     */
    private var loading = false
    /**
     * Only the scroll listener reads this; a short later page sets it false, and a fresh page 1
     * sets it true again.
     */
    private var hasMore = true

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        val tvCenter = requireView().findViewById<TextView>(R.id.center_tv)
        tvCenter.text ="看看"
        loadsir = loadServiceInit(requireView().findViewById<SwipeRecyclerView>(R.id.look_recyclerView)) {
            // 点击重试时触发的操作
            showLoading(loadsir)
            page = 1
            lookViewModel.articleList(mutableMapOf("page" to page.toString(), "get_top" to "1"))
        }
        //初始化recycler
        requireView().findViewById<SwipeRecyclerView>(R.id.look_recyclerView).init(
            LinearLayoutManager(this.activity),
            adapter,
            false
        ) .addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))
        // Unlike the scroll listener, this footer callback checks only loading, not hasMore.
        footView = requireView().findViewById<SwipeRecyclerView>(R.id.look_recyclerView).initFooter(SwipeRecyclerView.LoadMoreListener {
            if (!loading) {
                loading = true
                page++
                lookViewModel.articleList(mutableMapOf("page" to page.toString(), "get_top" to "1"))
            }
        })
        // 滑到底部时加载下一页
        requireView().findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (v != null) {
                val view: View = v.getChildAt(0)
                // Fires only on an exact match: with a 2400 px child in a 1600 px scroll view,
                // scrollY must equal 800.
                if(scrollY== (view.measuredHeight - (v.measuredHeight)) && !loading && hasMore) {
                    loading = true
                    page++
                    lookViewModel.articleList(mutableMapOf("page" to page.toString(), "get_top" to "1"))
                }
            }

        }
        //初始化 SwipeRefreshLayout
        requireView().findViewById<SwipeRefreshLayout>(R.id.look_swipeRefresh).init {
            //触发刷新监听时请求数据
            page = 1
            lookViewModel.articleList(mutableMapOf("page" to page.toString(), "get_top" to "1"))
        }
        adapter.setCollectClick{ messageId: Int, type:Int->
            if(type==2) {
                // messageId is used as an adapter position; an activity id of 0 makes the code
                // show the expired toast instead of navigating.
                if(adapter.data[messageId].activity.id.toInt()!=0){
                    nav().navigateAction(R.id.action_home_to_activityDeTailFragment, bundleOf("id" to adapter.data[messageId].activity.id))
                }else{
                    Toast.makeText(activity,"活动已过期",Toast.LENGTH_LONG).show()
                }

            }else{
                // Any type other than 2 opens the look-back screen with the item's category id and
                // name.
                nav().navigateAction(R.id.action_lookFragment_to_lookBackFragment, bundleOf("id" to adapter.data[messageId].activity_cate.id,"name" to adapter.data[messageId].activity_cate.name))
            }
        }
    }

    override fun lazyLoadData() {
        // Runs the first page request and the banner request together, behind the loading view.
        showLoading(loadsir)
        page = 1
        lookViewModel.articleList(mutableMapOf("page" to page.toString(), "get_top" to "1"))
        lookViewModel.getBanner("1")
    }

    override fun createObserver() {
        lookViewModel.articleListBean.observe(this, Observer { resultState ->
            parseState(resultState, {
                // Taking page from the response makes the page 1 checks below follow what the
                // server reports.
                page=it.page
                loading = false
                // A page 1 result stops the refresh spinner, replaces the whole list and resets
                // the footer to more-available.
                if(page==1){
                    hasMore = true
                    requireView().findViewById<SwipeRefreshLayout>(R.id.look_swipeRefresh).isRefreshing = false
                    adapter.setList(it.items)
                    //还有更多数据
                    requireView().findViewById<SwipeRecyclerView>(R.id.look_recyclerView).loadMoreFinish(false,true)
                }else{
                    adapter.addData(it.items)
                }
                adapter.notifyDataSetChanged()
                if (page == 1) loadsir.showSuccess()
                //如果是加载更多
                if(page!=1){
                    // A later page shorter than the cached page size ends paging; with a size of
                    // 10, a page of 7 items shows the no-more footer. The !! throws if no page
                    // size is cached.
                    if (it.items.size < CacheUtil.getPageSize()!!.value.toInt()) {
                        //如果不够一页,显示没有更多数据布局
                        hasMore = false
                        requireView().findViewById<SwipeRecyclerView>(R.id.look_recyclerView).loadMoreFinish(false,false)
                    }
                }

            }, {
                // On failure the footer always shows no more data, and a later page is rolled back
                // so the next request asks for the same page number again.
                requireView().findViewById<SwipeRecyclerView>(R.id.look_recyclerView). loadMoreFinish(false,false)
                loading = false
                if (page == 1) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.look_swipeRefresh).isRefreshing = false
                    loadsir.showSuccess()
                } else {
                    page--
                }
                showMessage(it.errorMsg)

            })
        })
        lookViewModel.bannerBean.observe(this, Observer { resultState ->
            parseState(resultState, {
                lookViewModel.banner = it
                // Only the first banner's picture is loaded, with a 500 ms crossfade; nothing
                // loads if the list is empty or the fragment has no activity.
                activity?.let { it1 -> if(it.size>0)Glide.with(it1)
                    .load(it[0].pic)
                    .transition(DrawableTransitionOptions.withCrossFade(500)).into(requireView().findViewById<ImageView>(R.id.banner_iv))
                }

            }, {
                showMessage(it.errorMsg)

            })
        })

    }
    inner class ProxyClick(){
        /**
         * Navigates only after a non-empty banner list has been stored by the banner observer.
         */
        fun bannerCkick(){
            val banner = lookViewModel.banner
            if(banner!=null&&banner.size>0){
                nav().navigateAction(R.id.action_lookFragment_to_lookDetailFragment)
            }
        }
    }
}
