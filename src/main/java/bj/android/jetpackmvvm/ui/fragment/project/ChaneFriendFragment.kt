/*
 * Shows a paged, pull-to-refresh list of rows fetched through
 * ChaneFriendViewModel.getRelationLiked, and lets the user narrow it to one row by typing an exact
 * nickname. initView sets up the load-state wrapper, the search field, the recycler with its
 * load-more footer and the refresh layout. lazyLoadData starts the first fetch, and createObserver
 * handles every result posted to relationLiked. The page counter decides whether a result replaces
 * the list or is appended to it; viewModel.items keeps every loaded row so the full list can be
 * restored after a search. initView must run before lazyLoadData, because loadsir is only assigned
 * there.
 */
package bj.android.jetpackmvvm.ui.fragment.project

import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.initFooter
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.loadServiceInit
import bj.android.jetpackmvvm.app.ext.showLoading
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.weight.recyclerview.DefineLoadMoreView
import bj.android.jetpackmvvm.app.weight.recyclerview.SpaceItemDecoration
import bj.android.jetpackmvvm.data.model.bean.ArticleListItem
import bj.android.jetpackmvvm.databinding.ChanefriendfragmentBinding
import bj.android.jetpackmvvm.ui.adapter.ChaneFriendAdapter
import bj.android.jetpackmvvm.viewmodel.state.ChaneFriendViewModel

import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ChaneFriendFragment : BaseFragment<ChaneFriendViewModel, ChanefriendfragmentBinding>() {
    /**
     * Filled from the "bean" parcelable argument when arguments exist; otherwise it stays null,
     * and nothing else here reads it.
     */
    var articleListItem: ArticleListItem? = null
    private var footView: DefineLoadMoreView? = null
    /**
     * Assigned in initView; lazyLoadData and both observer branches call it, so they depend on
     * initView having run first.
     */
    internal lateinit var loadsir: LoadService<Any>

    internal val chaneFriendViewModel: ChaneFriendViewModel by viewModels()
    /**
     * When page is 1, the observer replaces the list and resets the cached rows; any higher value
     * appends instead. Each load-more raises it before requesting, so after two load-mores it is
     * 3.
     */
    var page = 1
    val adapter: ChaneFriendAdapter by lazy { ChaneFriendAdapter(arrayListOf()) }

    override fun layoutId(): Int = R.layout.chanefriendfragment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        if (arguments != null) {
            articleListItem = arguments!!.getParcelable("bean")
        }
        val layout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The retry callback resets page to 1, so the observer treats the response as a fresh
        // first page.
        loadsir = loadServiceInit(layout) {
            page = 1
            loadsir.showLoading()
            chaneFriendViewModel.getRelationLiked(1, 2)
        }

        requireView().findViewById<EditText>(R.id.change_edt).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Because && binds tighter than ||, this fires on the IME send action, or on any
                // non-null key event whose key is Enter.
                if (
                    actionId == EditorInfo.IME_ACTION_SEND
                    || event != null
                    && event.keyCode == KeyEvent.KEYCODE_ENTER
                ) {
                    var flag = false

                    // Only rows already in the adapter are searched, matching the trimmed text
                    // exactly and case-sensitively, and the first match wins. After a hit the
                    // adapter holds just that row, so a second search without clearing the field
                    // can only find it again.
                    for (respose in adapter.data) {
                        if (respose.user.nickname == requireView().findViewById<EditText>(R.id.change_edt).text.toString()
                                .trim()
                        ) {
                            // Clearing first leaves items1 holding exactly the matched row.
                            chaneFriendViewModel.items1.clear()
                            chaneFriendViewModel.items1.add(respose)
                            flag = true
                            adapter.setList(chaneFriendViewModel.items1)
                            adapter.notifyDataSetChanged()
                            break
                        }
                    }
                    if (!flag) {
                        Toast.makeText(requireActivity(), "\u6682\u65e0\u8be5\u597d\u53cb,\u8bf7\u91cd\u65b0\u641c\u7d22", Toast.LENGTH_LONG)
                            .show()
                    }
                    // The action is consumed whether or not a match was found.
                    return true
                }
                return false
            }
        })

        requireView().findViewById<EditText>(R.id.change_edt).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only an empty field restores the full accumulated list; partial edits leave the
                // current list as it is.
                if (s == null || s.isEmpty()) {
                    adapter.setList(chaneFriendViewModel.items)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }
        })

        //初始化列表
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).init(
            LinearLayoutManager(context),
            adapter
        ).let {
            it.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))
            // Keeps the footer view that initFooter returns for the load-more listener.
            footView =
                it.initFooter(object : SwipeRecyclerView.LoadMoreListener {
                    override fun onLoadMore() {
                        // The counter is raised before the request, so the observer sees the page
                        // number of the data it receives.
                        page++
                        chaneFriendViewModel.getRelationLiked(page, 2)
                    }
                })
        }
        // Pull-to-refresh resets page to 1 like retry does, but does not switch loadsir to its
        // loading state.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            page = 1
            chaneFriendViewModel.getRelationLiked(1, 2)


        }

        adapter.setCollectClick { position ->
            adapter.data.get(position) //这里根据自己的需求来
        }

    }


    /**
     * This is the first fetch; showLoading covers the swipe layout that was registered in
     * initView.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        chaneFriendViewModel.getRelationLiked(1, 2)
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        chaneFriendViewModel.relationLiked.observe(viewLifecycleOwner, Observer { it ->
            parseState(it, {

                // On the first page, the no_layout view is shown only when the result is empty,
                // the refresh spinner is stopped and the list is replaced.
                if (page == 1) {
                    if (it.items.size > 0) {
                        val view = requireView().findViewById<LinearLayout>(R.id.no_layout)
                        view.visibility = View.GONE
                    } else {
                        val view = requireView().findViewById<LinearLayout>(R.id.no_layout)
                        view.visibility = View.VISIBLE
                    }
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing =
                        false
                    adapter.setList(it.items)
                } else {
                    adapter.addData(it.items)
                }
                // Every loaded page is appended here, a first-page reload starting it afresh; this list is
                // what the adapter gets back when the search field is cleared.
                if (page == 1) {
                    chaneFriendViewModel.items.clear()
                }
                chaneFriendViewModel.items.addAll(it.items)
                adapter.notifyDataSetChanged()

                //关闭动画
                if (page == 1) {
                    // After a first page, load-more is left open whatever the number of rows
                    // returned.
                    loadsir.showSuccess()
                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                        .loadMoreFinish(false, true)
                }
                // 返回条数不足一页时结束加载更多
                if (page != 1) {
                    // This check runs only on later pages; a page shorter than the cached page
                    // size closes load-more with both flags false, a full one keeps it open.
                    if (it.items.size < CacheUtil.getPageSize()!!.value.toInt()) {
                        // For example, with a cached page size of 20, a third page of 12 rows
                        // stops load-more, while a page of 20 rows keeps it open.
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                            .loadMoreFinish(false, false)
                    } else {
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                            .loadMoreFinish(false, true)
                    }
                }


            }, {
                // On failure, load-more is always closed; on the first page the loading state and
                // the spinner are also cleared before the error message is shown.
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                    .loadMoreFinish(false, false)
                if (page == 1) {
                    loadsir.showSuccess()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing =
                        false
                }
                showMessage(it.errorMsg)
            }
            )
        })
    }

    /**
     * An instance is bound to the layout's click variable in initView; the class declares no
     * members.
     */
    inner class ProxyClick

}
