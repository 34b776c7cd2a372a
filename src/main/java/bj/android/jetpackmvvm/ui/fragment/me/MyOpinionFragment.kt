/*
 * Shows the user's own feedback entries in a paged list, with pull-to-refresh, load-more, a like
 * toggle and opening of attached pictures or videos. initView sets up the header, the loading view
 * and the list, and wires every reload path to opinionViewModel.getFeedbackList(page, 1).
 * createObserver then applies the two results that view model publishes: the list response, and
 * the like response. The shared page field decides whether a response replaces or extends the
 * list. The like observer reads the target row from opinionViewModel.position rather than from the
 * response.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState

import bj.android.jetpackmvvm.AppUtils
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.initFooter
import bj.android.jetpackmvvm.app.ext.loadServiceInit
import bj.android.jetpackmvvm.app.ext.showLoading
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.app.weight.recyclerview.DefineLoadMoreView
import bj.android.jetpackmvvm.app.weight.recyclerview.SpaceItemDecoration
import bj.android.jetpackmvvm.data.model.bean.ImgsBean
import bj.android.jetpackmvvm.data.model.bean.ItemResponse
import bj.android.jetpackmvvm.databinding.MyopinionfragmentBinding
import bj.android.jetpackmvvm.ui.activity.BigImageActivity
import bj.android.jetpackmvvm.ui.activity.VideoPlay_Activity
import bj.android.jetpackmvvm.ui.adapter.OpinionFragmentAdapter
import bj.android.jetpackmvvm.viewmodel.state.MyOpinionViewModel
import bj.android.jetpackmvvm.viewmodel.state.OpinionViewModel

import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.io.Serializable

class MyOpinionFragment : BaseFragment<MyOpinionViewModel, MyopinionfragmentBinding>()  {
    /**
     * Lateinit, assigned only in initView; lazyLoadData and the list observer use it, so they
     * depend on initView having run first.
     */
    private lateinit var loadsir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null
    /**
     * Current page number, starting at 1. Refresh, retry and change events reset it to 1 before
     * requesting, and load-more increments it. The list observer compares it with 1 to choose
     * between replacing and appending, so after two load-mores it is 3 and the response is
     * appended.
     */
    var page = 1
    /**
     * Starts with an empty list and is filled only by the list observer.
     */
    val adapter: OpinionFragmentAdapter by lazy {
        OpinionFragmentAdapter(arrayListOf<ItemResponse>())
    }

    /**
     * Separate from mViewModel, which is bound to the layout. All list and like requests and both
     * observed results go through this instance.
     */
    val opinionViewModel: OpinionViewModel by viewModels()
    override fun layoutId() = R.layout.myopinionfragment
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click=ProxyClick()
        // The title and back button belong to the shared header included in this layout.
        requireView().findViewById<TextView>(R.id.center_tv).text="我的反馈"
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }

        requireView().findViewById<TextView>(R.id.right_tv).apply {
            text = "我要反馈"
            if (activity != null) {
                background = AppCompatResources.getDrawable(requireActivity(), R.drawable.boder_all_black_27)
            }
            // Sizes scale from a 375-wide design. On a 1080-pixel-wide screen, 1080 / 375 * 80
            // gives 230 px wide, and 1080 / 375 * 30 gives 86 px high.
            width = (AppUtils.getPhoneWidthPixels(activity) / 375.0 * 80).toInt()
            height = (AppUtils.getPhoneWidthPixels(activity) / 375.0 * 30).toInt()
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#BEFF17"))
            setOnClickListener {
                nav().navigateAction(R.id.action_myOpinionFragment_to_commitOpinionFragment)
            }
        }
        // The lambda shows the loading view again and requests page 1.
        loadsir = loadServiceInit(requireView().findViewById<RelativeLayout>(R.id.my_opinion_layout)) {
                showLoading(loadsir)
                page = 1
            opinionViewModel.getFeedbackList(page,1)
            }
        requireView().findViewById<SwipeRecyclerView>(R.id.myopinionrecyclerView).init(
            LinearLayoutManager(context),
            adapter
        ).also { mswipeRecyclerView ->

            //添加分割线
            mswipeRecyclerView.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(7f)))

            // Page is incremented before the request, so the observer sees page > 1 and appends
            // the result.
            footView = mswipeRecyclerView.initFooter(SwipeRecyclerView.LoadMoreListener {
                page++
                opinionViewModel.getFeedbackList(page,1)
            })
        }
        // Pull-to-refresh resets page to 1, so the response replaces the whole list and stops the
        // spinner.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init{
            page = 1

            opinionViewModel.getFeedbackList(page,1)
        }
        adapter.run {
            // childPosition == -1 means the like button, otherwise a picture or video
            setCollectClick {position,childPosition ->
                if (childPosition==-1) {
                    // The feedBackLike observer reads the row to update back from
                    // opinionViewModel.position.
                    opinionViewModel.FeedBackLike(adapter.data[position].id!!,position)
                }else{
                    // The type of the tapped entry picks the screen: images open the image viewer
                    // with all images of the row, anything else opens the video player with that
                    // one URL.
                    if (DisposeImgUtil.isImage(adapter.data[position].pics!![childPosition])){
                        val mImgsBeans = arrayListOf<ImgsBean>()
                        // Only image entries are collected. The tapped one is flagged 1 and the
                        // rest -1, so for pics [image, video, image] with childPosition 2 the
                        // viewer gets two beans, the second flagged 1.
                        for (index in 0 until adapter.data[position].pics!!.size) {
                            if (DisposeImgUtil.isImage(adapter.data[position].pics!![index])){
                                 if (childPosition==index){
                                    mImgsBeans.add(ImgsBean(adapter.data[position].pics!![index],1))
                                }else{
                                    mImgsBeans.add(ImgsBean(adapter.data[position].pics!![index],-1))
                                }
                            }
                        }
                        // The list is passed as a Serializable extra under the key "ImgsBean".
                        startActivity(
                            Intent(
                                activity,
                                BigImageActivity::class.java
                            ).putExtra(
                                "ImgsBean",
                                mImgsBeans as Serializable
                            )
                        )
                    } else{
                        startActivity(Intent(activity, VideoPlay_Activity::class.java).putExtra(
                            "video",
                            adapter.data[position].pics!![childPosition]
                        ))
                    }
                }
            }
        }
    }

    /**
     * Uses the current page, which is 1 unless a load-more has already run.
     */
    override fun lazyLoadData() {
        showLoading(loadsir)
        opinionViewModel.getFeedbackList(page,1)

    }

    override fun createObserver() {
        // The event comes from the app-wide event view model, so a change made on another screen
        // refreshes this list.
        getEventViewModel().changeOpinion.observe(viewLifecycleOwner, Observer {
            // A change notification reloads the list from the first page.
            page = 1
            opinionViewModel.getFeedbackList(page,1)
        })
        opinionViewModel.feedbackListResponse.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Page 1 replaces the data and ends any pull-to-refresh; later pages are appended.
                if (page == 1) {//如果是第一页
                    adapter.setList(it.items)
                    adapter.notifyDataSetChanged()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing=false
                } else {
                    adapter.addData(it.items)
                    adapter.notifyDataSetChanged()
                }
                // The loading view and the empty placeholder are handled only on page 1, so an
                // empty later page leaves the existing rows and placeholder as they are.
                if(page==1){
                    loadsir.showSuccess()
                    if (it.items.size<=0){
                        requireView().findViewById<TextView>(R.id.no_tv).text="这里空荡荡"
                        requireView().findViewById<LinearLayout>(R.id.no_layout).visibility=View.VISIBLE
                    } else{
                        requireView().findViewById<LinearLayout>(R.id.no_layout).visibility=View.GONE
                    }
                }
                // Every page ends the load-more state here. A page shorter than the
                // configured page size means the server has no more items, so the footer stops
                // asking for more.
                requireView().findViewById<SwipeRecyclerView>(R.id.myopinionrecyclerView).loadMoreFinish(false, it.items.size >= CacheUtil.getPageSize()!!.value.toInt())

            }, {
                    // A failed request also stops the load-more footer, so it does not stay in its
                    // loading state, and ends the refresh spinner and the loading view.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing=false
                    if (page == 1) loadsir.showSuccess()
                    requireView().findViewById<SwipeRecyclerView>(R.id.myopinionrecyclerView).loadMoreFinish(false, false)
                showMessage(it.errorMsg)
            })
        })
        opinionViewModel.feedBackLike.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // A position of -1 means no like is pending. Resetting it after handling keeps a
                // later delivery of the same result, such as after the view is recreated, from
                // flipping the row again.
                if (opinionViewModel.position!=-1) {
                    // Toggles the row: is_like 0 becomes 1 and a plain count rises by one, "12" to
                    // "13". Otherwise is_like becomes 0 and the count drops by one. Counts
                    // containing "w" are left as they are, since only plain integer strings go
                    // through toInt.
                    if (adapter.data[opinionViewModel.position!!].is_like==0) {
                        adapter.data[opinionViewModel.position!!].is_like=1
                        //截取字符串判断是否包含w
                        if (!adapter.data[opinionViewModel.position!!].like_num.contains("w")) {
                            adapter.data[opinionViewModel.position!!].like_num =
                                (adapter.data[opinionViewModel.position!!].like_num.toInt() + 1).toString()
                        }
                    } else{
                        adapter.data[opinionViewModel.position!!].is_like=0
                        //截取字符串判断是否包含w
                        if (!adapter.data[opinionViewModel.position!!].like_num.contains("w")) {
                            adapter.data[opinionViewModel.position!!].like_num =
                                (adapter.data[opinionViewModel.position!!].like_num.toInt() - 1).toString()
                        }
                    }
                    // Only the changed row is redrawn, not the whole list.
                    adapter.notifyItemChanged(opinionViewModel.position!!)
                    opinionViewModel.position = -1
                }


            }, {
                // On failure the row keeps its old like state and position is not reset.
                showMessage(it.errorMsg)
            })
        })
    }
    /**
     * An instance is bound to the layout as click in initView.
     */
    inner class ProxyClick {

    }
}
