/*
 * Shows a paged list of one user's posts, with pull-to-refresh, load-more, likes, reporting and
 * media preview. The user comes from the bean passed to the constructor, or else from the cached
 * user. initView wires the views and the click handlers, lazyLoadData asks for page 1, and
 * createObserver applies each result. The shared page counter holds the next page to request:
 * refresh and retry reset it to 1, and each successful response sets it from the reply and
 * advances it. Like results find their row through userDtViewModel.position.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.content.Intent
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import androidx.core.os.bundleOf
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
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
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.app.weight.recyclerview.SpaceItemDecoration
import bj.android.jetpackmvvm.data.model.bean.ImgsBean
import bj.android.jetpackmvvm.data.model.bean.ItemsBean
import bj.android.jetpackmvvm.data.model.bean.OtherUserDetailBean
import bj.android.jetpackmvvm.databinding.UserdtfragmentBinding
import bj.android.jetpackmvvm.ui.activity.BigImageActivity
import bj.android.jetpackmvvm.ui.activity.VideoPlay_Activity
import bj.android.jetpackmvvm.ui.adapter.UserDtAdapter
import bj.android.jetpackmvvm.ui.popwindows.ReportPopwindows
import bj.android.jetpackmvvm.viewmodel.state.UserDtViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class OtherDtFragment(var otherUserDetailBean: OtherUserDetailBean?) :
    BaseFragment<UserDtViewModel, UserdtfragmentBinding>() {
    // The system recreates the fragment through the empty constructor; the arguments it hands
    // back keep the bean.
    constructor() : this(null)
    /**
     * Runs on every construction and stores the bean, which may be null, in the arguments so that
     * onCreate can read it back.
     */
    init {
        arguments = bundleOf("bean" to otherUserDetailBean)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the bean is in place before any later lifecycle step. It
        // is null when no bean was stored.
        otherUserDetailBean = requireArguments().getParcelable("bean")
        super.onCreate(savedInstanceState)
    }

    //界面状态管理者
    private lateinit var loadsir: LoadService<Any>

    /**
     * Next page to request; the result observer sets it from each reply and then adds one.
     */
    var page = 1
    private val userDtViewModel: UserDtViewModel by viewModels()
    /**
     * Placeholder until initView sets the real id.
     */
    private var userId = "0"
    inner class ProxyClick {
    }

    /**
     * Starts empty; the result observer fills it with setList and addData.
     */
    private val userAdapter: UserDtAdapter by lazy { UserDtAdapter(arrayListOf()) }

    override fun layoutId() = R.layout.otherdtfragment

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to the cached user's id. If there is no cached user, the safe call gives null
        // and toString turns it into the string "null".
        userId = otherUserDetailBean?.id ?: CacheUtil.getUser()?.id.toString()
        requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout).setBackgroundResource(R.color.white)
        //状态页配置
        loadsir = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).loadServiceInit {
            //点击重试
            page = 1
            // Retry behaves like a fresh first load: page is back at 1 and the loading page is
            // shown before the request.
            loadsir.showLoading()
            userDtViewModel.getPost(page, userId)
        }

        //初始化 SwipeRefreshLayout
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            //下拉刷新
            page = 1
            // Pull-to-refresh asks for page 1 again; the observer then replaces the list instead
            // of appending to it.
            userDtViewModel.getPost(page, userId)
        }
        //初始化 RecyclerView
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).init(LinearLayoutManager(context),userAdapter).addItemDecoration(
            SpaceItemDecoration(0,ConvertUtils.dp2px(8f))
        )
        // Load-more sends the current page, which the observer has already moved past the last
        // page it received.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).initFooter(SwipeRecyclerView.LoadMoreListener {
            //上拉加载
            userDtViewModel.getPost(page, userId)
        })
        userAdapter.addChildClickViewIds(R.id.dt_layout)
        // Any tap on a row's dt_layout goes to the detail screen without passing the row.
        userAdapter.setOnItemChildClickListener(OnItemChildClickListener { _, _, _ ->
            nav().navigateAction(R.id.action_otherUserDetailChildeFragment_to_dtDetailFragment)
        })


        // cz picks the action: 1 like, 2 comment, 4 report, 5 preview. pos1 is the picture index
        // inside the post and pos2 is the row index. Other values do nothing.
        userAdapter.setCollectClick { cz, item, pos1,pos2 ->
            when(cz){
                1->{
                    //点赞
                    userDtViewModel.postsLike((userAdapter.data[pos2] as ItemsBean).id,pos2)
                }
                2->{
                    //评论
                    nav().navigate(R.id.action_OtherUserDetailFragment_to_dtDetailFragment,
                        Bundle().apply {
                        // The tapped row travels to the detail screen as a Parcelable under
                        // "ItemsBean".
                        putParcelable("ItemsBean", userAdapter.data[pos2] as Parcelable)
                    })
                }
                4->{
                    //举报
                    reportPopwindows = activity?.let { ReportPopwindows(it,requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),"举报") }!!
                    reportPopwindows!!.setListeren(object : ReportPopwindows.MyInterface{
                        // The typed text is ignored; the report screen gets type "1" and the post
                        // id.
                        override fun poo(cont: String) {
                            nav().navigate( R.id.action_otherUserDetailFragment_to_reportFragment,Bundle().apply {
                                putString("type", "1")
                                putString("id",(userAdapter.data[pos2] as ItemsBean).id)
                            } )
                        }
                    })

                }
                5->{
                    //图片视频预览
                    if (DisposeImgUtil.isImage((userAdapter.data[pos2] as ItemsBean).pics[pos1])){
                        val imgData = arrayListOf<ImgsBean>()
                        // Only image entries are collected, and the tapped one is flagged 1. For
                        // pics [img, video, img] with pos1 = 2, imgData is [(img0, -1), (img2,
                        // 1)]; the video is skipped.
                        for (i in 0.until((userAdapter.data[pos2] as ItemsBean).pics.size)){
                            if (DisposeImgUtil.isImage((userAdapter.data[pos2] as ItemsBean).pics[i])){
                                if (pos1 == i) imgData.add(ImgsBean((userAdapter.data[pos2]as  ItemsBean).pics[i],1))
                                else imgData.add(ImgsBean((userAdapter.data[pos2]as  ItemsBean).pics[i],-1))
                            }
                        }
                        startActivity(Intent(activity, BigImageActivity::class.java).putExtra("ImgsBean", imgData))
                    }else{
                        // Plays the tapped entry's path directly.
                        startActivity(  Intent(activity, VideoPlay_Activity::class.java).putExtra("video", userAdapter.data[pos2].pics[pos1]))
                    }
                }
            }
        }

    }

    /**
     * Keeps the most recent report popup so that its listener can be set.
     */
    var reportPopwindows:ReportPopwindows? = null

    /**
     * First load when the fragment becomes visible: shows the loading page and starts again from
     * page 1.
     */
    override fun lazyLoadData() {
        //设置界面 加载中
        loadsir.showLoading()
        page = 1
        userDtViewModel.getPost(page, userId)
    }

    override fun createObserver() {
        userDtViewModel.dtListBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                loadsir.showSuccess()
                // The page comes from the reply, not from the request. A reply with page 1
                // replaces the list, and page then becomes 2 for the next load-more.
                page = it.page
                if (page == 1) {
                    //第一页 数据
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                    userAdapter.setList(it.items)
                    // An empty first page hides the list and shows no_layout with its message.
                    if (it.items.size>0){
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.no_layout).visibility = View.GONE
                    }else {
                        requireView().findViewById<TextView>(R.id.no_tv).text = "这里空荡荡 ~"
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.no_layout).visibility = View.VISIBLE
                    }

                } else {
                    //后续页 数据
                    requireView().findViewById<SwipeRecyclerView>(R.id.include_recyclerview).loadMoreFinish(false, true)
                    // Later pages are appended after the rows already loaded.
                    userAdapter.addData(it.items)
                }
                page++
                userAdapter.notifyDataSetChanged()
                // A short page marks the end. With a page size of 10 and 7 items, loading more
                // stops. getPageSize must have a cached value because of the !!.
                if (it.items.size  < CacheUtil.getPageSize()!!.value.toInt()) {
                    requireView().findViewById<SwipeRecyclerView>(R.id.include_recyclerview).loadMoreFinish(false, false)
                }

            }, {
                // On failure, loading more stops, the message is shown and the list is swapped for
                // error_layout.
                requireView().findViewById<SwipeRecyclerView>(R.id.include_recyclerview).loadMoreFinish(false, false)
                showMessage(it.errorMsg)
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.error_layout).visibility = View.VISIBLE
            })
        })

        userDtViewModel.feedBackLike.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // A position of -1 means there is no row to update.
                if (userDtViewModel.position!=-1) {
                    if (userAdapter.data[userDtViewModel.position].is_like == 0){
                        userAdapter.data[userDtViewModel.position].is_like = 1
                        // Counts that contain "w" are not plain integers, so they are left as they
                        // are. Others are parsed and moved by one, so "12" becomes "13" on a like.
                        if (!userAdapter.data[userDtViewModel.position].like_num.contains("w"))
                            userAdapter.data[userDtViewModel.position].like_num = (userAdapter.data[userDtViewModel.position].like_num.toInt() + 1).toString()
                    } else {
                        userAdapter.data[userDtViewModel.position].is_like = 0
                        if (!userAdapter.data[userDtViewModel.position].like_num.contains("w"))
                        userAdapter.data[userDtViewModel.position].like_num = (userAdapter.data[userDtViewModel.position].like_num.toInt() - 1).toString()
                    }
                    // Only the changed row is rebound.
                    userAdapter.notifyItemChanged(userDtViewModel.position)
                }

            }, {
                showMessage(it.errorMsg)
            })
        })
    }

}
