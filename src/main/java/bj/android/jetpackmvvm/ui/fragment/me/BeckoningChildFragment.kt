/*
 * Shows a paged list of like relations in a swipe-refresh recycler view and fetches each page
 * through BeckoningChildViewModel. The page counter is state shared by every path: pull-to-refresh
 * and the LoadSir retry reset it to 1, load-more adds one, and a failed later page takes one back.
 * The observer set up in createObserver reads the same counter to choose between replacing and
 * appending rows. initView must run before lazyLoadData, because it assigns the load service that
 * lazyLoadData shows loading on.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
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
import bj.android.jetpackmvvm.databinding.BeckoningchildfragmentBinding
import bj.android.jetpackmvvm.ui.adapter.LikeAdapter
import bj.android.jetpackmvvm.viewmodel.state.BeckoningChildViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class BeckoningChildFragment : BaseFragment<BeckoningChildViewModel, BeckoningchildfragmentBinding>() {
    override fun layoutId(): Int  = R.layout.beckoningchildfragment
    private var footView: DefineLoadMoreView? = null
    /**
     * Assigned in initView. lazyLoadData and the observer use it, so neither may run before
     * initView.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Created empty on first access. The observer fills it with setList for page one and addData
     * for later pages.
     */
    val likeAdapter: LikeAdapter by lazy { LikeAdapter(arrayListOf(), "") }
    /**
     * This must equal the page of the request whose result arrives next, or the observer will
     * replace rows when it should append them, or the reverse.
     */
    var page = 1
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout).setBackgroundColor(Color.parseColor("#ffffff"))

        // Retrying from a LoadSir state goes back to page one and reloads from scratch.
        loadsir = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).loadServiceInit {
            page = 1
            beckoningChildViewModel.getRelationLikeMe(page)
        }

        // footView takes the value that initFooter returns inside let, after the recycler view
        // gets its layout manager and likeAdapter.
        footView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).init(LinearLayoutManager(context), likeAdapter).let {
            // The item spacing is 7dp converted to pixels for the device.
            it.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(7f)))
            it.initFooter(SwipeRecyclerView.LoadMoreListener {
                page +=1
                beckoningChildViewModel.getRelationLikeMe(page)
            })
         }

        // Pull-to-refresh behaves like retry: it resets to page one so the next result replaces
        // the list.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            page = 1
            beckoningChildViewModel.getRelationLikeMe(page)
        }
        // type 2 opens the item detail, anything else the liking user's profile
        likeAdapter.setCollectClick { v, s->
            if(s == 2){
                // The tapped row, at index v, goes to the detail screen as a Parcelable under
                // "ItemsResponse".
                nav().navigateAction(R.id.action_beckoningFragment_to_beckDetailFragment, Bundle().apply {
                    putParcelable("ItemsResponse",likeAdapter.data.get(v))
                })
            }else  {
                // Only the liking user's id goes to the profile screen, passed as a Serializable.
                nav().navigateAction(R.id.action_beckoningFragment_to_otherUserDetailFragment, Bundle().apply {
                    this.putSerializable("id",likeAdapter.data.get(v).user.id) })
            }
        }

    }
    inner class  ProxyClick {}

    override fun lazyLoadData() {
        // The first load uses the current page, which is still 1 unless a refresh or load-more ran
        // first.
        loadsir.showLoading()
        beckoningChildViewModel.getRelationLikeMe(page)
    }

    /**
     * The delegate resolves the ViewModel on first access, so the lambdas in initView can refer to
     * it even though it is declared later.
     */
    private val beckoningChildViewModel: BeckoningChildViewModel by viewModels()
    override fun createObserver() {
        beckoningChildViewModel.relationLikeMe.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Page one replaces the list and stops the refresh spinner. Later pages append to
                // what is already shown.
                if (page == 1) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                    likeAdapter.setList(it.items)
                } else {
                    likeAdapter.addData(it.items)
                }
                likeAdapter.notifyDataSetChanged()
                if(page == 1){
                    loadsir.showSuccess()
                    // After a first-page load the footer is told more data exists, so load-more
                    // starts again even if an earlier load had ended it.
                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
                    // Page one toggles the empty-state layout. The size check below runs second,
                    // so its result decides what is finally visible.
                    if(it.items == null ){
                        requireView().findViewById<TextView>(R.id.no_tv).text="这里空荡荡 "
                        requireView().findViewById<LinearLayout>(R.id.no_layout).visibility= View.VISIBLE
                    }
                    else{
                        requireView().findViewById<LinearLayout>(R.id.no_layout).visibility= View.GONE
                    }
                    if(it.items.size<=0){
                        requireView().findViewById<TextView>(R.id.no_tv).text="这里空荡荡 "
                        requireView().findViewById<LinearLayout>(R.id.no_layout).visibility= View.VISIBLE
                    }
                    else{
                        requireView().findViewById<LinearLayout>(R.id.no_layout).visibility= View.GONE
                    }
                }
                // A later page with fewer items than the cached page size ends load-more, a full
                // one keeps it open. With a page size of 20, a page 3 holding 12 items stops further
                // paging. A short first page is not checked here.
                if(page != 1 && it.items.size < CacheUtil.getPageSize()!!.value.toInt()){
                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, false)
                } else if (page != 1) {
                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
                }

            }, {
                // Any failure finishes the footer. A failed later page steps page back, so the
                // next load-more asks for the same page again.
                if (page == 1) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                    loadsir.showSuccess()
                } else {
                    page -= 1
                }
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, false)
                // The error text from the failed result is shown to the user.
                showMessage( it.errorMsg)
            })

        })

    }
}
