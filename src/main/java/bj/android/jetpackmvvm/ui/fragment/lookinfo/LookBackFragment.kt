/*
 * Shows a two-column staggered grid of an activity category's pictures and videos, fetched through
 * lookBackViewModel.articleTitbit with a map holding activity_cate_id and, when set, the filter
 * id. initView reads the arguments and wires up the filter popup, the retry and pull-to-refresh
 * callbacks, and item taps. lazyLoadData sends the first request. createObserver takes each
 * activityStar result, stores it, toggles the empty placeholder and refills the adapter.
 * lazyLoadData calls loadsir, which initView assigns, so initView must run first.
 */
package bj.android.jetpackmvvm.ui.fragment.lookinfo

import android.content.Intent
import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.loadServiceInit
import bj.android.jetpackmvvm.app.ext.showLoading
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.data.model.bean.ImgsBean
import bj.android.jetpackmvvm.databinding.LookbackfragmentBinding
import bj.android.jetpackmvvm.ui.activity.BigImageActivity
import bj.android.jetpackmvvm.ui.activity.VideoPlay_Activity
import bj.android.jetpackmvvm.ui.adapter.LookBackAdapter
import bj.android.jetpackmvvm.ui.popwindows.LookBackPopwindows
import bj.android.jetpackmvvm.utils.SpaceItemDecoration
import bj.android.jetpackmvvm.viewmodel.state.LookBackViewModel

import com.blankj.utilcode.util.StringUtils
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class LookBackFragment : BaseFragment<LookBackViewModel, LookbackfragmentBinding>() {

    //状态布局
    private lateinit var loadsir: LoadService<Any>

    /**
     * Kept in a field so onPause can dismiss it; a new popup replaces it on every filter tap.
     */
    var lookBackPopwindows: LookBackPopwindows? = null

    /**
     * Filled from the "id" argument; if that argument is missing it stays empty and is still sent
     * as activity_cate_id.
     */
    var activity_cate_id = ""

    inner class ProxyClick

    private val adapter: LookBackAdapter by lazy { LookBackAdapter(arrayListOf()) }

    /**
     * All requests and the result observer go through this view model, while mViewModel is only
     * bound to the layout.
     */
    private val lookBackViewModel: LookBackViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.lookbackfragment
    }

    /**
     * Filter choice from the popup; while empty, requests leave out the "id" key. The setter is
     * private, so only setId changes it from outside.
     */
    var id_2 = ""
        private set

    override fun onPause() {
        super.onPause()
        lookBackPopwindows?.dismiss()
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        this.arguments?.getString("id")?.let {
            activity_cate_id = it
        }

        this.arguments?.getString("name")?.let {
            requireView().findViewById<TextView>(R.id.center_tv).setText(it)
        }

        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }

        requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout)
            .setBackgroundColor(Color.parseColor("#ffffff"))

//点击筛选
        requireView().findViewById<ImageView>(R.id.title_right_iv).setOnClickListener {
            // The popup gets the cate list of the last result stored in createObserver, plus the
            // current id_2 as the selected filter.
            lookBackPopwindows = activity?.let {
                val createTag = requireView().findViewById<RelativeLayout>(R.id.look_back_layout)
                val cate = lookBackViewModel.articleTitbitBean.cate
                LookBackPopwindows(
                    it,
                    createTag,
                    cate,
                    id_2
                )
            }!!

            // setId runs before the map is built, so the request already carries the new
            // selection; any non-empty choice is sent as "id".
            lookBackPopwindows!!.setCollectClick {
                val hashMapOf = linkedMapOf<String, String>()
                setId(it)
                hashMapOf["activity_cate_id"] = activity_cate_id
                if (!StringUtils.isEmpty(id_2)) hashMapOf["id"] = id_2
                lookBackViewModel.articleTitbit(hashMapOf)
            }

        }

        requireView().findViewById<ImageView>(R.id.title_right_iv)
            .setImageResource(R.mipmap.shaixuan)
        // The retry callback shows loading again and repeats the request with the current filter.
        loadsir = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .loadServiceInit {
                //点击重试时触发的操作
                loadsir.showLoading()
                val hashMapOf = linkedMapOf<String, String>()
                hashMapOf["activity_cate_id"] = activity_cate_id
                if (!StringUtils.isEmpty(id_2)) hashMapOf["id"] = id_2
                lookBackViewModel.articleTitbit(hashMapOf)
            }
        // Two vertical staggered columns, with SpaceItemDecoration(15) between items.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).init(
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
            adapter
        ).addItemDecoration(SpaceItemDecoration(15))
        // Pull-to-refresh sends the same request as retry, but does not switch the load-state view
        // to loading.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            val hashMapOf = linkedMapOf<String, String>()
            hashMapOf["activity_cate_id"] = activity_cate_id
            if (!StringUtils.isEmpty(id_2)) hashMapOf["id"] = id_2
            lookBackViewModel.articleTitbit(hashMapOf)
        }
        // The callback gets an adapter position. An image path opens BigImageActivity with a
        // one-element ImgsBean list (type 1); any other path is passed to the video player as
        // "video".
        adapter.setCollectClick {
            if (DisposeImgUtil.isImage(adapter.data.get(it))) {
                val listOf = arrayListOf<ImgsBean>()
                listOf.add(ImgsBean(adapter.data.get(it), 1))
                startActivity(
                    Intent(
                        activity,
                        BigImageActivity::class.java
                    ).putExtra("ImgsBean", listOf)
                )
            } else {
                startActivity(
                    Intent(
                        activity,
                        VideoPlay_Activity::class.java
                    ).putExtra("video", adapter.data.get(it))
                )
            }

        }
        // Turns off the refresh spinner at startup, so it only shows during a pull.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false

    }

    fun setId(id: String) {
        id_2 = id
    }

    /**
     * First load: shows the loading view, then asks with the category and any filter already
     * chosen.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        val hashMapOf1 = linkedMapOf<String, String>()
        if (!StringUtils.isEmpty(id_2)) hashMapOf1["id"] = id_2
        hashMapOf1["activity_cate_id"] = activity_cate_id
        lookBackViewModel.articleTitbit(hashMapOf1)
    }

    override fun createObserver() {
        //监听列表请求的结果
        lookBackViewModel.activityStar.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Success: clears the load-state view and the spinner before the list is updated.
                loadsir.showSuccess()
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing =
                    false
                // Saved so the next filter tap can build its popup from this result's cate.
                lookBackViewModel.articleTitbitBean = it

                // On an empty pics list the placeholder is shown, and setList below still runs
                // with the empty list, which clears the old items.
                if (it.pics.size <= 0) {
                    requireView().findViewById<TextView>(R.id.no_tv).setText("这里空荡荡~")
                    requireView().findViewById<LinearLayout>(R.id.no_layout).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.no_layout).visibility = View.GONE
                }
                adapter.setList(it.pics)
            },
                {
//网络错误时，结束刷新
                    loadsir.showSuccess()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing =
                        false
                    // On failure the spinner stops, load-more is marked finished, and the error
                    // text is shown; the list keeps its old items.
                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                        .loadMoreFinish(false, false)
                    showMessage(it.errorMsg)
                })
        })
    }
}
