/*
 * Shows a ranked article list under a horizontal strip of prize pictures, with text for each
 * prize. Every article request goes through rankingListViewModel.articleList with a page and sort
 * "1". The first load, pull-to-refresh, retry and load-more each send one. The articleListBean
 * observer replaces or appends items according to the page the response reports. indexConfig feeds
 * the prize strip, and articleLike toggles a row's like state; the like observer then finds that
 * row through rankingListViewModel.position. The loading overlay is created in initView, and
 * lazyLoadData and the observers depend on it being set.
 */
package bj.android.jetpackmvvm.ui.fragment.project

import android.os.Bundle
import android.jetpackmvvm.ext.parseState

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import bj.android.jetpackmvvm.data.model.bean.RanImBean
import bj.android.jetpackmvvm.databinding.RankinglistfagmentBinding
import bj.android.jetpackmvvm.ui.adapter.RankingListAdapter
import bj.android.jetpackmvvm.ui.adapter.RankingListAdapter2
import bj.android.jetpackmvvm.viewmodel.state.RankingListViewModel

import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import kotlinx.android.synthetic.main.rankinglistfagment.view.*

class RankingListFragment : BaseFragment<RankingListViewModel, RankinglistfagmentBinding>() {
    // Assigned in initView; any use before that throws because the property is lateinit.
    private lateinit var loadsir: LoadService<Any>

    // Prize strip adapter, filled only by the config observer.
    val adapter by lazy {
        val list = ArrayList<RanImBean>()
        RankingListAdapter(list)
    }
    // Article list adapter; the row index from its collect click is passed to articleLike.
    val adapter2 by lazy {
        val list = ArrayList<ArticleListItem>()
        RankingListAdapter2(list)
    }
    internal val rankingListViewModel: RankingListViewModel by viewModels()
    // Page to request next. Refresh and retry reset it to 1, load-more increments it, and each
    // successful response overwrites it with the page it reports.
    var page = 1
    private var footView: DefineLoadMoreView? = null
    override fun layoutId(): Int = R.layout.rankinglistfagment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ProxyClick())
        requireView().ranking_rv.init(LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false), adapter)
                .addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(8f), 0))
        // Retry from the load service shows the loading overlay and fetches page 1 again.
        loadsir = requireView().ranking_swipeRefresh.loadServiceInit {
            showLoading(loadsir)
            page = 1
            rankingListViewModel.articleList(mutableMapOf("page" to page.toString(), "sort" to "1"))
        }
        // The load-more listener increments before requesting, so after page 1 the next call asks
        // for page 2.
        footView = requireView().recyclerView.init(LinearLayoutManager(context), adapter2).let {
            it.addItemDecoration(
                    SpaceItemDecoration(
                            0,
                            ConvertUtils.dp2px(8f)))
            it.initFooter(SwipeRecyclerView.LoadMoreListener {
                page++
                rankingListViewModel.articleList(mutableMapOf("page" to page.toString(), "sort" to "1"))

            })
        }
        // Pull-to-refresh sends the same page-1 request as retry but without the loading overlay;
        // the spinner stops in the list observer.
        requireView().ranking_swipeRefresh.init {
            val map = mutableMapOf<String, String>()
            page = 1
            map["page"] = page.toString()
            map["sort"] = "1"
            rankingListViewModel.articleList(map)
        }
        adapter2.setCollectClick { i ->
            rankingListViewModel.articleLike((adapter2.data[i] as ArticleListItem).id, i)
        }
    }

    inner class ProxyClick {
        fun join() {
            // Sets a flag on the shared event view model; whatever observes lookShowPop reacts to
            // it.
            eventViewModel.lookShowPop.value = true
        }
    }

    // Uses the current page instead of resetting it, so on a first load it sends the initial value
    // 1. It also asks for both prize keys in one comma-joined string.
    override fun lazyLoadData() {
        showLoading(loadsir)
        val map = mutableMapOf<String, String>()
        map["page"] = page.toString()
        map["sort"] = "1"
        rankingListViewModel.articleList(map)
        rankingListViewModel.indexConfig("article_prize_pics,article_prize_text")
    }

    override fun createObserver() {
        // Observed with the fragment as owner, unlike the other two observers. The error branch is
        // empty, so a failed config call leaves the strip unchanged.
        rankingListViewModel.baseConfigBean.observe(this, Observer { resultState ->
            parseState(resultState, {
                // Each result replaces the prizes shown. Text entries are split on CRLF and paired
                // by index with the comma-separated pics; a pic without a line shows no text.
                val keysL = it.article_prize_pics.value.split(",").toMutableList()
                val valesL = it.article_prize_text.value.split("\r\n").toMutableList()
                adapter.data.clear()
                for (i in 0 until keysL.size) {
                    adapter.data.add(RanImBean(valesL.getOrElse(i) { "" }, keysL[i]))
                }
                adapter.notifyDataSetChanged()
            }, {
            })
        })
        rankingListViewModel.articleListBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // With page 1 the list is replaced and the refresh spinner stops; any other page
                // appends.
                page = it.page
                loadsir.showSuccess()
                if (page == 1) {
                    requireView().ranking_swipeRefresh.isRefreshing = false
                    adapter2.setList(it.items)
                } else {
                    adapter2.addData(it.items)
                }
                adapter2.notifyDataSetChanged()
                if (page == 1) loadsir.showSuccess()
                // Page 1 or a full page keeps load-more open. With a page size of 10, a later page
                // of 10 items allows more, and one of 4 marks the end. The !! throws if no page
                // size is cached.
                if (page == 1 || it.items.size >= CacheUtil.getPageSize()!!.value.toInt())
                    requireView().recyclerView.loadMoreFinish(false, true)
                else {
                    requireView().recyclerView.loadMoreFinish(false, false)

                }
            }, {
                // A failure stops the spinner, shows content and closes load-more, so the list
                // stays usable.
                requireView().ranking_swipeRefresh.isRefreshing = false
                loadsir.showSuccess()
                requireView().recyclerView.loadMoreFinish(false, false)
                showMessage(it.errorMsg)
            })
        })
        //收藏
        rankingListViewModel.articleLikeBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // -1 means no like is pending; resetting it afterwards makes a repeated emission
                // do nothing.
                if (rankingListViewModel.position != -1) {
                    // Toggles the like: "0" becomes 1 and the count goes up, anything else becomes
                    // 0 and the count goes down. Counts containing "w" are left as they are, so
                    // "12" becomes "13" while "1.2w" stays "1.2w".
                    if ((adapter2.data[rankingListViewModel.position] as ArticleListItem).is_like.toString() == "0") {
                        (adapter2.data[rankingListViewModel.position] as ArticleListItem).is_like = 1
                        if (!(adapter2.data[rankingListViewModel.position] as ArticleListItem).like_num.contains("w")) {
                            (adapter2.data[rankingListViewModel.position] as ArticleListItem).like_num =
                                    ((adapter2.data[rankingListViewModel.position] as ArticleListItem).like_num.toInt() + 1).toString()
                        }
                    } else {
                        (adapter2.data[rankingListViewModel.position] as ArticleListItem).is_like = 0
                        if (!(adapter2.data[rankingListViewModel.position] as ArticleListItem).like_num.contains("w")) {
                            (adapter2.data[rankingListViewModel.position] as ArticleListItem).like_num =
                                    ((adapter2.data[rankingListViewModel.position] as ArticleListItem).like_num.toInt() - 1).toString()
                        }
                    }
                    // Only the affected row is redrawn.
                    adapter2.notifyItemChanged(rankingListViewModel.position)
                    rankingListViewModel.position = -1
                }
            }, {
                showMessage(it.errorMsg)
            })
        })


    }

}
