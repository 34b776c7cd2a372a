/*
 * Shows a paged list of liked users. The first page is requested from `lazyLoadData`, from the
 * retry callback, or from pull-to-refresh, and load more asks for the pages after it. `page` is
 * the state they all share: each request path sets it before calling `getRelationLiked`, and the
 * `relationLiked` observer reads it to choose between replacing and appending. `loadsir` is
 * assigned in `initView`, which must therefore run before `lazyLoadData` or any result reaches the
 * observer.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import androidx.core.os.bundleOf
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
import bj.android.jetpackmvvm.data.model.bean.ItemsResponse
import bj.android.jetpackmvvm.databinding.IikefragmentBinding
import bj.android.jetpackmvvm.ui.adapter.LikeAdapter
import bj.android.jetpackmvvm.viewmodel.state.IikeViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import kotlinx.android.synthetic.main.iikefragment.view.*

class IikeFragment(var name: String) :
    BaseFragment<IikeViewModel, IikefragmentBinding>() {
    // The system recreates the fragment through the empty constructor; the arguments it hands
    // back keep the name.
    constructor() : this("")
    init {
        arguments = bundleOf("name" to name)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads back the name stored by `init`, keeping the current value if the key is missing.
        // This runs in `onCreate`, before `initView` first touches the lazy adapter, so the
        // adapter is built with the restored name.
        name = requireArguments().getString("name", name)
        super.onCreate(savedInstanceState)
    }
    private lateinit var loadsir: LoadService<Any>
    // The adapter is created on first access and keeps the name it received then; later changes to
    // `name` do not reach it.
    private val likeAdapter: LikeAdapter by lazy { LikeAdapter(arrayListOf<ItemsResponse>(), name) }
    private val beckoningChildViewModel: IikeViewModel by viewModels()

    //加载更多
    private var footView: DefineLoadMoreView? = null

    //当前页码
    var page: Int = 1
    override fun layoutId(): Int {
        return R.layout.iikefragment
    }

    inner class ProxyClick {}

    // 界面加载管理者
    override fun initView(savedInstanceState: Bundle?) {

        requireView().coordinatorLayout.setBackgroundColor(Color.parseColor("#ffffff"))
        // The retry callback of the load-state layout resets `page` to 1, so the observer replaces
        // the list instead of appending to it.
        requireView().swipeRefresh_like.loadServiceInit { page = 1
            beckoningChildViewModel.getRelationLiked(1,1)
        }.apply {
            // Stores the load service for `lazyLoadData` and the observer; both would fail on the
            // uninitialized field without this.
            loadsir = this
        }
        //初始化recyclerView
        requireView().recyclerView.init(LinearLayoutManager(context), likeAdapter).addItemDecoration(
            SpaceItemDecoration(0, ConvertUtils.dp2px(7f))
        )
        // `page` is incremented before the request, so when the result arrives the observer sees a
        // value above 1 and appends. For example, after page 1, the first load-more requests page
        // 2.
        footView = requireView().recyclerView.initFooter(SwipeRecyclerView.LoadMoreListener {
            page++
            beckoningChildViewModel.getRelationLiked(page,1)
        })
        // Pull-to-refresh also goes back to page 1, which makes the observer clear the spinner and
        // replace the data.
        requireView().swipeRefresh_like.init {
            page = 1
            beckoningChildViewModel.getRelationLiked(1,1)
        }
        // 点击条目：类型2进入私聊，否则打开用户详情
        likeAdapter.setCollectClick { position, type ->
            if (type==2){
                // The conversation is keyed by the tapped item's user id and titled with that
                // user's nickname.
                RouteUtils.routeToConversationActivity(activity, Conversation.ConversationType.PRIVATE,(likeAdapter.data[position] as ItemsResponse).user.id,
                    Bundle().apply {
                        putString("title", (likeAdapter.data[position] as ItemsResponse).user.nickname)
                    })
            }else{
                // Any type other than 2 goes to the detail screen, with the same user id passed
                // under "id".
                nav().navigateAction(R.id.action_beckoningFragment_to_otherUserDetailFragment, Bundle().apply {
                    putSerializable("id", (likeAdapter.data[position] as ItemsResponse).user.id)
                })
            }
        }
    }

    // 懒加载
    override fun lazyLoadData() {
        // Shows the loading layout until the observer switches it to success on the first page.
        loadsir.showLoading()
        beckoningChildViewModel.getRelationLiked(1,1)
    }

    override fun createObserver() {
        // Bound to the view lifecycle, so results stop arriving once the view is destroyed.
        beckoningChildViewModel.relationLiked.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                if (page==1){
                    requireView().swipeRefresh_like.isRefreshing = false
                    likeAdapter.setList(it.items)
                }else{
                    likeAdapter.addData(it.items)
                }
                // Runs after both `setList` and `addData`, redrawing every row.
                likeAdapter.notifyDataSetChanged()
                if (page == 1) {
                    loadsir.showSuccess()
                    // The two checks together show the empty layout when items are null or empty.
                    // With an empty list, the first check hides the layout and the second shows it
                    // again.
                    if (it.items == null) {
                        requireView().no_tv.text = "这里空荡荡 "
                        requireView().no_layout.visibility = View.VISIBLE
                    } else {
                        requireView().no_layout.visibility = View.GONE
                    }
                    if ((it.items?.size ?: 0) > 0) {
                        requireView().no_layout.visibility = View.GONE
                    } else {
                        requireView().no_tv.text = "这里空荡荡 "
                        requireView().no_layout.visibility = View.VISIBLE
                    }
                }
                // Load more stops only on later pages: with a page size of 10, a second page of 4
                // items ends the footer. The first page and a full later page keep it open.
                if (page != 1 && it.items.size < CacheUtil.getPageSize()!!.value.toInt()) {
                    requireView().recyclerView.loadMoreFinish(false, false)
                } else {
                    requireView().recyclerView.loadMoreFinish(false, true)
                }
            }, {
                // Any failure stops load more. On the first page it also clears the refresh
                // spinner and shows the content layout instead of an error layout, and the error
                // text is then shown as a message.
                requireView().recyclerView.loadMoreFinish(false, false)
                if (page == 1) {
                    requireView().swipeRefresh_like.isRefreshing = false
                    loadsir.showSuccess()
                }
                showMessage(it.errorMsg)
            })
        })

    }
}
