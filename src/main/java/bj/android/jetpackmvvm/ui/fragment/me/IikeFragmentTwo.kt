/*
 * Shows a paged list of liked-user relations, and the fragment's name picks which query it runs.
 * It has pull-to-refresh, load-more and a retry screen. The `page` field links the loaders and the
 * observer. The first load, refresh and retry set it to 1 and ask for page 1, while load-more
 * raises it and asks for that page. The observer on `relationLiked` reads `page` to decide whether
 * to replace or append rows and how to set the footer. Item taps and EventBus messages both lead
 * to navigation.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import androidx.core.os.bundleOf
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
import bj.android.jetpackmvvm.app.weight.recyclerview.DefineLoadMoreView
import bj.android.jetpackmvvm.app.weight.recyclerview.SpaceItemDecoration
import bj.android.jetpackmvvm.data.model.bean.ConverSationBus
import bj.android.jetpackmvvm.databinding.IikefragmenttwoBinding
import bj.android.jetpackmvvm.ui.adapter.LikeAdapter
import bj.android.jetpackmvvm.viewmodel.state.IikeTwoViewModel

import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IikeFragmentTwo(var name:String) : BaseFragment<IikeTwoViewModel, IikefragmenttwoBinding>() {
    // The system recreates the fragment through the empty constructor; the arguments it hands
    // back keep the name.
    constructor() : this("")
    /**
     * Runs for both constructors, so the arguments bundle always holds the current name, even when
     * it is empty.
     */
    init {
        arguments = bundleOf("name" to name)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the adapter is first used, because the lazy adapter below captures
        // `name` when it is built. The value stored in the arguments wins over the constructor's
        // value.
        name = requireArguments().getString("name", name)
        super.onCreate(savedInstanceState)
    }


    /**
     * Lazy, so it is built in initView after onCreate has restored `name`, not during
     * construction.
     */
    internal val likeAdapter: LikeAdapter by lazy { LikeAdapter(arrayListOf(),name) }

    private val beckoningChildViewModel: IikeTwoViewModel by viewModels()
    /**
     * Shared state. Refresh, retry and the first load set it to 1, and each load-more adds one.
     * The observer then reads it when the result arrives.
     */
    var page = 1
    override fun layoutId(): Int = R.layout.beckoningchildfragment
    lateinit var loadsir: LoadService<Any>
    private lateinit var footView: DefineLoadMoreView
    override fun initView(savedInstanceState: Bundle?) {
   EventBus.getDefault().register(this@IikeFragmentTwo);
        requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout).setBackgroundColor(Color.parseColor("#ffffff"))
        // The retry action on the load-state screen. Like refresh, it starts again from page 1.
        // For any name other than the two matched below, nothing is requested.
        loadsir = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).loadServiceInit {
            page = 1
            when(name) {
                "互相喜欢"->{
                    // The two names differ only in the second argument: 2 for the first name, 1
                    // for the second.
                    beckoningChildViewModel.getRelationLiked(1, 2)
                }
                "我喜欢的"->{
                    beckoningChildViewModel.getRelationLiked(1, 1)
                }

            }
        }


        // Ties the adapter to the list and adds a 7dp gap between items. The footer's load-more
        // listener asks for the next page.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).init(LinearLayoutManager(context), likeAdapter).let { swipeRecyclerView ->
            //添加分割线
            swipeRecyclerView.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(7f)))
            //初始化FootView
            footView = swipeRecyclerView.initFooter(SwipeRecyclerView.LoadMoreListener {
                //上拉加载更多
                page++
                when(name) {
                    "互相喜欢"->{
                        beckoningChildViewModel.getRelationLiked(page, 2)
                    }
                    "我喜欢的"->{
                        beckoningChildViewModel.getRelationLiked(page, 1)
                    }

                }
            })
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            page = 1
            when(name) {
                "互相喜欢"->{
                    beckoningChildViewModel.getRelationLiked(1, 2)
                }
                "我喜欢的"->{
                    beckoningChildViewModel.getRelationLiked(1, 1)
                }

            }
        }

        // The callback gets an item position and an action code. Code 2 opens a private chat with
        // that user and shows their nickname as the title. Any other code opens the user's detail
        // page with their id.
        likeAdapter.setCollectClick { likeName, it ->
            if(it==2){
                val conversationType = Conversation.ConversationType.PRIVATE
                RouteUtils.routeToConversationActivity(activity, conversationType, likeAdapter.data[likeName].user.id, Bundle().also {
                    it.putString("title", likeAdapter.data[likeName].user.nickname)
                })

                // After starting the chat activity, this destination is popped from the navigation
                // stack.
                nav().navigateUp()
            }else{
                nav().navigateAction(R.id.action_beckoningFragment_to_otherUserDetailFragment, Bundle().also {
                    it.putSerializable("id", likeAdapter.data[likeName].user.id)
                })
            }


        }
    }

    class ProxyClick {

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // initView registers again when the view is made again (back from a page it opened).
        EventBus.getDefault().unregister(this)
    }
    /**
     * Runs on the main thread because it navigates. Type -2 opens the user detail page by id. Type
     * -3 does nothing. Any other type, such as 5, opens the activity list and passes the whole
     * event as a parcelable.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(converSationBus: ConverSationBus) {
        if (converSationBus.type == -2) {
            nav().navigate(R.id.action_beckoningFragment_to_otherUserDetailFragment, Bundle().also {
                it.putString("id", converSationBus.user_id)
            })
        }
        if(converSationBus.type!=-3&&converSationBus.type!=-2){
            nav().navigateAction(R.id.action_otherUserDetailFragment_to_activityListFragment, Bundle().also {
                it.putParcelable("ConverSationBus", converSationBus)
            })
        }

    }
    /**
     * The first load shows the loading screen and then asks for page 1 with the same name mapping
     * as refresh.
     */
    override fun lazyLoadData() {

        loadsir.showLoading()
        when(name) {
            "互相喜欢"->{
                beckoningChildViewModel.getRelationLiked(1, 2)
            }
            "我喜欢的"->{
                beckoningChildViewModel.getRelationLiked(1, 1)
            }

        }
    }

    override fun createObserver() {
        beckoningChildViewModel.relationLiked.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Page 1 means a refresh, retry or first load. It stops the refresh spinner and
                // replaces all rows. Later pages append to the rows already shown.
                if (page == 1) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing=false
                    likeAdapter.setList(it.items)
                } else {
                    likeAdapter.addData(it.items)

                }
                likeAdapter.notifyDataSetChanged()
                if (page == 1) {

                    // The loading or retry screen is cleared only on a first-page result. Later
                    // pages leave it as it is.
                    loadsir.showSuccess()
                }
                if (it.items == null) {
                    requireView().findViewById<TextView>(R.id.no_tv).text="这里空荡荡 "
                    requireView().findViewById<LinearLayout>(R.id.no_layout).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.no_layout).visibility =
                        View.GONE
                }

                // When a page comes back with no items, the empty-state layout is shown over the
                // list with its placeholder text. Any other count hides it again.
                if (it.items.size <= 0) {
                    requireView().findViewById<TextView>(R.id.no_tv).text="这里空荡荡 "
                    requireView().findViewById<LinearLayout>(R.id.no_layout).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.no_layout).visibility =
                        View.GONE
                }
                //设置是否加载完成
                if (page != 1) {
                    // A page shorter than the cached page size is treated as the last one, so
                    // load-more stops. For example, a page size of 10 with 7 items returned ends
                    // paging. The first page and a full later page keep it open.
                    if (it.items.size < Integer.parseInt(CacheUtil.getPageSize()!!.value)) {
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, false)
                    } else {
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
                    }
                } else {
                    // A first page always leaves load-more open, whatever its size. So a short
                    // first page still lets the footer ask for page 2.
                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
                }
            }, {
                // On failure, load-more is closed for every page. On page 1 the spinner also stops
                // and the content screen is restored before the error message is shown.
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, false)
                if (page == 1) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing=false
                    loadsir.showSuccess()
                }
                showMessage(it.errorMsg)
            })
        })

    }
}
