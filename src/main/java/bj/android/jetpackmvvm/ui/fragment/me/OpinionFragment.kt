/*
 * Runs a feedback screen: three counters with proportional bars, a paged list of feedback entries
 * with like, author and media taps, and links to related screens. initView wires the listeners and
 * the load-state wrapper, lazyLoadData sends the first requests, and createObserver applies each
 * OpinionViewModel result to the views. The shared page field decides whether a list result
 * replaces or extends the rows, so every reload sets it to 1 before requesting. A like result is
 * applied at the row index read from the view model's position, which is then reset to -1.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.content.Intent
import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import bj.android.jetpackmvvm.AppUtils
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.loadServiceInit
import bj.android.jetpackmvvm.app.ext.showLoading
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.app.weight.recyclerview.SpaceItemDecoration
import bj.android.jetpackmvvm.data.model.bean.BaseConfigBean
import bj.android.jetpackmvvm.data.model.bean.ImgsBean
import bj.android.jetpackmvvm.databinding.OpinionfragmentBinding
import bj.android.jetpackmvvm.ui.activity.BigImageActivity
import bj.android.jetpackmvvm.ui.activity.VideoPlay_Activity
import bj.android.jetpackmvvm.ui.adapter.OpinionFragmentAdapter
import bj.android.jetpackmvvm.ui.popwindows.OpinionPopwindows
import bj.android.jetpackmvvm.viewmodel.state.OpinionViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import kotlinx.android.synthetic.main.opinionfragment.*

class OpinionFragment : BaseFragment<OpinionViewModel, OpinionfragmentBinding>() {
    // Page of the list being requested; 1 means the next result replaces the rows, any higher
    // value appends them.
    var page = 1
    // lateinit, assigned at the end of initView; lazyLoadData and the list observer read it, so
    // touching it before initView assigns it throws UninitializedPropertyAccessException.
    private lateinit var loadsir: LoadService<Any>
    // Stays null until the config observer succeeds, so the join tap can pass a null value before
    // then.
    var baseConfig: BaseConfigBean? = null
    val adapter: OpinionFragmentAdapter by lazy { OpinionFragmentAdapter(arrayListOf()) }

    override fun layoutId(): Int = R.layout.opinionfragment

    override fun initView(savedInstanceState: Bundle?) {
        adapter.animationEnable = false
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        back_iv.setOnClickListener { nav().navigateUp() }
        right_tv.text = "我的反馈"
        if (activity != null)right_tv.background = requireActivity().getDrawable(R.drawable.boder_all_black_27)
        // Sizes are scaled from a 375-wide design, e.g. a 1080 px screen gives 1080 / 375 * 80 =
        // 230.4, truncated to 230.
        right_tv.width = (AppUtils.getPhoneWidthPixels(activity) / 375.0 * 80).toInt()
        right_tv.height = (AppUtils.getPhoneWidthPixels(activity) / 375.0 * 30).toInt()
        right_tv.gravity = Gravity.CENTER
        right_tv.setTextColor(Color.parseColor("#BEFF17"))
        right_tv.setOnClickListener { nav().navigateAction(R.id.action_opinionFragment_to_myOpinionFragment) }
        join_tv.setOnClickListener { nav().navigateAction(R.id.action_opinionFragment_to_qRCodeFragment, Bundle().apply { putSerializable("value", baseConfig?.service_code?.value) }) }
        opinion_swipeRefresh.setOnRefreshListener {
            page = 1
            opinionViewModel.getFeedbackList(page, 0)//反馈列表
            // Closes the refresh indicator after 1000 ms whether or not the request has returned.
            opinion_swipeRefresh.finishRefresh(1000)
        }
        opinion_swipeRefresh.setOnLoadMoreListener {
            page++
            opinionViewModel.getFeedbackList(page, 0)//反馈列表
            opinion_swipeRefresh.finishLoadMore()
        }
        opinion_recyclerView.init(LinearLayoutManager(context), adapter).addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(7f)))
        // type -1 toggles the like, -2 opens the author's profile, and any other value is an index
        // into that row's pics.
        adapter.setCollectClick { position, type ->
            if (type == -1) {
                opinionViewModel.FeedBackLike(adapter.data[position].id, position)
            } else if (type == -2) {
                nav().navigateAction(R.id.action_opinionFragment_to_otherUserDetailFragment, Bundle().apply { putSerializable("id", adapter.data[position].user.id) })
            } else {
                // A tapped image opens the viewer with every image of the row; any other media
                // entry is sent to the video player.
                if (DisposeImgUtil.isImage(adapter.data[position].pics[type])) {
                    val arrayList = ArrayList<ImgsBean>()
                    // Only image entries are collected, and the tapped one is flagged 1, the rest
                    // -1; e.g. pics [imgA, video, imgB] with type 2 gives [(imgA, -1), (imgB, 1)].
                    for (i in 0 until adapter.data[position].pics.size) {
                        if (DisposeImgUtil.isImage(adapter.data[position].pics[i])) {
                            if (type == i) {
                                val imgsBean = ImgsBean(adapter.data[position].pics[i], 1)
                                arrayList.add(imgsBean)
                            } else {
                                val imgsBean = ImgsBean(adapter.data[position].pics[i], -1)
                                arrayList.add(imgsBean)
                            }
                        }
                    }
                    startActivity(Intent(activity, BigImageActivity::class.java).putExtra("ImgsBean", arrayList))
                } else {
                    var intent = Intent(activity, VideoPlay_Activity::class.java).putExtra("video", adapter.data[position].pics[type])
                    startActivity(intent)
                }
            }
        }
        // Retry callback of the load wrapper: shows loading again and reloads from page 1.
        loadsir = opinionScrollView.loadServiceInit {
            loadsir.showLoading()
            page = 1
            opinionViewModel.getFeedbackList(page, 0)
        }

    }

    val opinionViewModel: OpinionViewModel by viewModels()

    inner class ProxyClick {
        fun opinion() {
            // Opens the popup anchored on the refresh layout; its poo callback leads to the screen
            // for writing feedback.
            activity?.let { it1 -> OpinionPopwindows(it1, opinion_swipeRefresh).setListeren(object : OpinionPopwindows.MyInterface {
                override fun poo() {
                    nav().navigateAction(R.id.action_opinionFragment_to_commitOpinionFragment)
                }
            }) }
        }
    }

    override fun lazyLoadData() {
        // Requests the counters, the current list page and the config entry keyed "service_code";
        // their results arrive through the observers below.
        opinionViewModel.getFeedBack()
        loadsir.showLoading()
        opinionViewModel.getFeedbackList(page, 0)
        opinionViewModel.indexConfig("service_code")
    }

    override fun createObserver() {
        eventViewModel.changeOpinion.observe(viewLifecycleOwner, Observer {
            // This reloads the list from page 1 so the result replaces the rows.
            page = 1
            opinionViewModel.getFeedbackList(page, 0)

        })
        opinionViewModel.baseConfigBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                baseConfig = it
            }, {
                //请求失败
                showMessage(it.errorMsg)
            })
        })
        opinionViewModel.feedBackResponse.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // The counters are written first, then the three bars share 345/375 of the screen
                // width in proportion to them.
                opinion_num_tv1.text = it.receive.toString()
                opinion_num_tv2.text = it.project.toString()
                opinion_num_tv3.text = it.solve.toString()
                var sum = it.receive + it.project + it.solve
                // Example: 750 px width and counts 1, 1, 2 give 690 px in total, so left 172.5,
                // center 172.5 and right 345, truncated to 172, 172 and 345.
                var left = AppUtils.getPhoneWidthPixels(activity) * 345 / 375.toDouble() * it.receive / sum
                var center = AppUtils.getPhoneWidthPixels(activity) * 345 / 375.toDouble() * it.project / sum
                var right = AppUtils.getPhoneWidthPixels(activity) * 345 / 375.toDouble() * it.solve / sum
                left_iv.layoutParams.width = left.toInt()
                center_iv.layoutParams.width = center.toInt()
                // The right bar gets fresh LinearLayout params copied from the left bar's, with
                // its own width and full parent height, instead of editing its existing params.
                var leftLayoutParams = LinearLayout.LayoutParams(left_iv.layoutParams)
                leftLayoutParams.width = right.toInt()
                leftLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
                right_iv.layoutParams = leftLayoutParams
            }, {
                //请求失败
                showMessage(it.errorMsg)
            })
        })
        opinionViewModel.feedbackListResponse.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Page 1 clears and replaces the rows; later pages append to them.
                if (page == 1) {
                    adapter.data.clear()
                    adapter.setList(it.items)
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.addData(it.items)
                    adapter.notifyDataSetChanged()
                }
                // The loading state is only shown for page 1 requests, so only those switch the
                // wrapper back to content.
                if (page == 1)loadsir.showSuccess()
            }, {
                //请求失败
                if (page == 1) loadsir.showSuccess()
                showMessage(it.errorMsg)
            })
        })
        opinionViewModel.feedBackLike.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // -1 means no like is pending; the reset below makes a repeated emission of the
                // same result do nothing.
                if (opinionViewModel.position != -1) {
                    if (adapter.data[opinionViewModel.position].is_like == 0) {
                        adapter.data[opinionViewModel.position].is_like = 1
                        // Counts containing "w" are abbreviated text and stay as shown; plain
                        // numbers are parsed and raised, e.g. "12" becomes "13".
                        if (!adapter.data[opinionViewModel.position].like_num.contains("w")) adapter.data[opinionViewModel.position].like_num = (adapter.data[opinionViewModel.position].like_num.toInt() + 1).toString()
                    } else {
                        adapter.data[opinionViewModel.position].is_like = 0
                        // Unliking lowers a plain count by one, e.g. "13" back to "12", and leaves
                        // abbreviated counts alone.
                        if (!adapter.data[opinionViewModel.position].like_num.contains("w")) adapter.data[opinionViewModel.position].like_num = (adapter.data[opinionViewModel.position].like_num.toInt() - 1).toString()
                    }
                    // Only the changed row is redrawn.
                    adapter.notifyItemChanged(opinionViewModel.position)
                    opinionViewModel.position = -1
                }
            }, {
                //请求失败
                showMessage(it.errorMsg)
            })

        })
    }
}
