/*
 * Shows a paged list of people and, when one is tapped, leads to an activity sign-up and payment
 * flow. Pages come from relationHeartbeat on the view model and arrive through the heartbeatBean
 * observer, and page is kept in step with the server's reply. With an activity_id, a tap uses the
 * cached detailBean, which activityDetail refreshes on every resume, to open an agreement popup,
 * sometimes after a time-picker popup, and then navigates to the pay screen. Without one, it
 * records user_id and offers the activity list; a selection that comes back through
 * activityIndexItemsBean reopens the time picker from the detail observer.
 */
package bj.android.jetpackmvvm.ui.fragment.im

import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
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
import bj.android.jetpackmvvm.databinding.TouchingmomentfragmentBinding
import bj.android.jetpackmvvm.ui.adapter.TouchingMomentAdapter
import bj.android.jetpackmvvm.ui.popwindows.ActivityListPopwindows
import bj.android.jetpackmvvm.ui.popwindows.TouChingChangeTimePopwindows
import bj.android.jetpackmvvm.ui.popwindows.TouChingRegulationPopwindows
import bj.android.jetpackmvvm.ui.popwindows.TouchingFristPopwindows
import bj.android.jetpackmvvm.viewmodel.state.TouchingMomentViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 描述　:动心时刻
 */
class TouchingMomentFragment : BaseFragment<TouchingMomentViewModel, TouchingmomentfragmentBinding>() {
    /**
     * Footer view returned by initFooter when the load-more listener is attached to the recycler.
     */
    private var footView: DefineLoadMoreView? = null
    /**
     * Assigned in initView; lazyLoadData and the heartbeat observer both use it, so they depend on
     * initView having run first.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Page last requested or confirmed; set to 1 for every fresh load, incremented by load-more,
     * then overwritten with the page number the server returns.
     */
    var page = 1
    /**
     * Stays empty unless the arguments or the activityIndexItemsBean event supply an id, and an
     * empty value sends item clicks to the activity-list branch.
     */
    var activity_id = ""
    /**
     * Captured on the activity-list branch, because the later pay navigation from the detail
     * observer no longer has the tapped adapter position.
     */
    var user_id = ""
    /**
     * The popups are held in fields so later taps can check isShowing, and so onPause can dismiss
     * them.
     */
    var touChingRegulationPopwindows:TouChingRegulationPopwindows?=null
    var touChingChangeTimePopwindows: TouChingChangeTimePopwindows?=null
    var activityListPopwindows: ActivityListPopwindows?=null

    /**
     * 创建viewModel
     */
    private val touchingMomentViewModel: TouchingMomentViewModel by viewModels()

    /**
     * Starts with an empty list; the heartbeat observer replaces its data for page 1 and appends
     * to it for later pages.
     */
    val adapter:TouchingMomentAdapter by lazy {
        TouchingMomentAdapter(arrayListOf())
    }


    override fun layoutId(): Int {
        return R.layout.touchingmomentfragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only a non-null argument overwrites activity_id, so it otherwise keeps its empty
        // default.
        arguments?.let {
            it.getString("activity_id")?.let {
                activity_id = it
            }
        }
        requireView().findViewById<TextView>(R.id.center_tv).text = "心动时刻"
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
        // The retry callback of the load-state view restarts from the first page.
        loadsir = loadServiceInit(requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)) {
            showLoading(loadsir)
            page = 1
            touchingMomentViewModel.relationHeartbeat(page)
        }

        requireView().findViewById<TextView>(R.id.tou_tv).setOnClickListener {
            nav().navigateAction(R.id.action_touchingMomentFragment_to_treeArrFragment)
        }

        /**
         * 初始化recyclerView
         */
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setBackgroundColor(Color.parseColor("#F7F7F7"))
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).init(
            LinearLayoutManager(activity),
            adapter
        ).let {
            it.addItemDecoration(SpaceItemDecoration(0,ConvertUtils.dp2px(8f)))
            //初始化底部加载更多
            footView = it.initFooter(SwipeRecyclerView.LoadMoreListener {
                page+=1
                touchingMomentViewModel.relationHeartbeat(page)
            })
        }

        /**
         * 设置点击事件
         */
        adapter.setCollectClick { i->
            //跳转
            if(!StringUtils.isEmpty(activity_id)){
                // If activityDetail has not yet delivered a result, detailBean is null and the tap
                // does nothing.
                touchingMomentViewModel.detailBean?.let { detailBean->
                    if(detailBean.status!=1){
                        Toast.makeText(requireActivity(),"该活动已结束",Toast.LENGTH_LONG).show()
                        return@setCollectClick
                    }
                    val childActivities = detailBean.details
                    // An activity with an empty details list produces no popup at all.
                    if(detailBean.status==1&&childActivities.size>0){
                        // Type 1 skips time selection and books the first time of the first
                        // detail, details[0].times[0].id.
                        if(detailBean.type == 1){
                            touChingRegulationPopwindows = activity?.let { it ->
                                touchingMomentViewModel.detailBean?.let {detailBean->
                                    TouChingRegulationPopwindows(it,detailBean.agreement)
                                }
                            }
                            touChingRegulationPopwindows?.setListeren(object:TouChingRegulationPopwindows.MyInterface{
                                override fun poo() {
                                    nav().navigateAction(R.id.action_touchingMomentFragment_to_activityPayFragment, Bundle().apply {
                                        putParcelable("detailBean", touchingMomentViewModel.detailBean)
                                        putString("activity_time_id", detailBean.details[0].times[0].id)
                                        // The position i is read when the agreement is confirmed,
                                        // so it indexes whatever the adapter holds at that moment.
                                        putString("user_id", adapter.data[i].user.id)
                                    })
                                }
                            })
                            touChingRegulationPopwindows!!.show()
                        }else{
                            // A tap while the time picker is already open is ignored, which keeps
                            // a second picker from stacking on top of it.
                            if(touChingChangeTimePopwindows!=null){
                                if(touChingChangeTimePopwindows!!.isShowing){
                                    return@setCollectClick
                                }
                            }
                            touChingChangeTimePopwindows = activity?.let { it ->
                                touchingMomentViewModel.detailBean?.let { detailBean ->
                                    TouChingChangeTimePopwindows(it,requireView().findViewById<RelativeLayout>(R.id.touching_layout),detailBean.details)
                                }
                            }
                            // The picker's callback supplies the chosen time id, which then opens
                            // the agreement popup for that time.
                            touChingChangeTimePopwindows?.let{popwindows->
                                popwindows.setCollectClick { timeId ->
                                    touChingRegulationPopwindows = activity?.let { it1 ->
                                        touchingMomentViewModel.detailBean?.let {detailBean->
                                            TouChingRegulationPopwindows(it1,detailBean.agreement)
                                        }
                                    }
                                    touChingRegulationPopwindows?.setListeren(object:TouChingRegulationPopwindows.MyInterface{
                                        override fun poo() {
                                            nav().navigateAction(R.id.action_touchingMomentFragment_to_activityPayFragment, Bundle().apply {
                                                putParcelable("detailBean", touchingMomentViewModel.detailBean)
                                                putString("activity_time_id", timeId)
                                                putString("user_id", adapter.data[i].user.id)
                                            })
                                        }
                                    })
                                    touChingRegulationPopwindows!!.show()
                                }
                            }
                        }


                    }
                }
            }else{
                // Same guard as the time picker: a tap is ignored while the activity list popup is
                // showing.
                if(activityListPopwindows != null){
                    if(activityListPopwindows!!.isShowing){
                        return@setCollectClick
                    }
                }
                // The tapped user is remembered before the flow leaves for the activity list
                // screen.
                user_id = adapter.data[i].user.id
                activityListPopwindows = activity?.let { it1 ->
                    val popwindows = ActivityListPopwindows(it1,requireView().findViewById<RelativeLayout>(R.id.touching_layout))
                    popwindows.setListeren(object:ActivityListPopwindows.MyInterface{
                        override fun poo(type: Int) {
                            // The type chosen in the popup is passed on to the activity list
                            // screen as its argument.
                            nav().navigateAction(R.id.action_touchingMomentFragment_to_activityListFragment, Bundle().apply {
                                putInt("type", type)
                            })
                        }
                    })
                    popwindows
                }
            }
        }
        /**
         * 设置下拉刷新
         */
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            // Pull-to-refresh always reloads from page 1.
            page = 1
            touchingMomentViewModel.relationHeartbeat(page)
        }
    }

    override fun onResume() {
        super.onResume()
        // The detail is re-fetched on every resume when an id is known, so the status check on tap
        // uses fresh data; isBlank also treats a whitespace-only id as absent.
        if(!activity_id.isBlank()){
            touchingMomentViewModel.activityDetail(activity_id)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts a fixed string to the shared changeMsgNum event when the fragment is destroyed, so
        // observers of that value are notified.
        eventViewModel.changeMsgNum.value = "changeMsgNum"
    }

    override fun onPause() {
        super.onPause()
        // All four popups are closed whenever the fragment leaves the foreground.
        activityListPopwindows?.dismiss()
        touChingChangeTimePopwindows?.dismiss()
        touchingFristPopwindows?.dismiss()
        touChingRegulationPopwindows?.dismiss()
    }

    var touchingFristPopwindows: TouchingFristPopwindows?=null

    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        // The flag is cleared before the popup is created, so this runs only while
        // CacheUtil.isToufirst is true; if that popup is already showing, the early return also
        // skips the first page load.
        if(CacheUtil.isToufirst){
            CacheUtil.isToufirst = false
            if(touchingFristPopwindows?.isShowing == true){
                return
            }
            touchingFristPopwindows = activity?.let { it ->
                TouchingFristPopwindows(it,requireView().findViewById<RelativeLayout>(R.id.touching_layout))
            }
        }
        // After the optional first-time popup, the first page is requested with the loading state
        // shown.
        showLoading(loadsir)
        page = 1
        touchingMomentViewModel.relationHeartbeat(page)
    }

    override fun createObserver() {
        // When payment reports completion, this screen is closed as well.
        eventViewModel.finishPay.observe(viewLifecycleOwner, Observer {
            if(it){
                nav().navigateUp()
            }
        })


        // An activity picked on the list screen becomes the current activity, and acListToTouch
        // marks that its next detail result should open the time picker directly.
        eventViewModel.activityIndexItemsBean.observe(viewLifecycleOwner, Observer {
            activity_id = it.activity.id
            touchingMomentViewModel.acListToTouch = true
            touchingMomentViewModel.activityDetail(activity_id)
        })

        touchingMomentViewModel.activityDetailBean.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState, {
                    touchingMomentViewModel.detailBean = it
                    // The flag is consumed once, so the plain onResume refresh only caches
                    // detailBean without opening any popup.
                    if(touchingMomentViewModel.acListToTouch){
                        touchingMomentViewModel.acListToTouch = false
                        if(touChingChangeTimePopwindows!=null){
                            if(touChingChangeTimePopwindows!!.isShowing){
                                return@parseState
                            }
                        }
                        touChingChangeTimePopwindows = activity?.let { it1 ->
                            touchingMomentViewModel.detailBean?.let { detailBean ->
                                TouChingChangeTimePopwindows(it1,requireView().findViewById<RelativeLayout>(R.id.touching_layout),detailBean.details)
                            }
                        }
                        touChingChangeTimePopwindows?.let{popwindows->
                            popwindows.setCollectClick { timeId ->
                                touChingRegulationPopwindows = activity?.let { it1 ->
                                    touchingMomentViewModel.detailBean?.let {detailBean->
                                        TouChingRegulationPopwindows(it1,detailBean.agreement)
                                    }
                                }
                                touChingRegulationPopwindows?.setListeren(object:TouChingRegulationPopwindows.MyInterface{
                                    override fun poo() {
                                        nav().navigateAction(R.id.action_touchingMomentFragment_to_activityPayFragment, Bundle().apply {
                                            putParcelable("detailBean", touchingMomentViewModel.detailBean)
                                            putString("activity_time_id", timeId)
                                            // Uses the stored user_id from the earlier tap, since
                                            // that tap happened before navigating to the activity
                                            // list.
                                            putString("user_id", user_id)
                                        })
                                    }
                                })
                                touChingRegulationPopwindows!!.show()
                            }
                        }
                    }

                },
                {
                    // A failed detail request only shows its error message, and detailBean keeps
                    // its previous value.
                    showMessage(it.errorMsg)

                }
            )
        }

        touchingMomentViewModel.heartbeatBean.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState, {
                    // The server's page number replaces the local counter, so the page-1 and
                    // append branches follow the reply.
                    page = it.page
                    if (page == 1) {
                        if(page == 1) {
                            loadsir.showSuccess()
                        }
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                        adapter.setList(it.items)
                        // The empty-state layout follows the second check below, which wins: it is
                        // visible when items is null or empty and hidden otherwise.
                        if(it.items == null){
                            requireView().findViewById<RelativeLayout>(R.id.touching_child_layout).visibility = View.VISIBLE
                        }else{
                            requireView().findViewById<RelativeLayout>(R.id.touching_child_layout).visibility = View.GONE
                        }
                        if(it.items?.isNotEmpty() == true){
                            requireView().findViewById<RelativeLayout>(R.id.touching_child_layout).visibility = View.GONE
                        }else{
                            requireView().findViewById<RelativeLayout>(R.id.touching_child_layout).visibility = View.VISIBLE
                        }
                    } else {
                        // Pages after the first are appended to the existing data.
                        adapter.addData(it.items)
                    }
                    adapter.notifyDataSetChanged()

                    // On pages after the first, a reply shorter than pageSize marks the end of the
                    // data; for example, with pageSize 10, a page-3 reply of 4 items calls
                    // loadMoreFinish(false, false), and a first page always leaves load-more
                    // enabled.
                    if (page != 1 && it.items.size < CacheUtil.pageSize!!.value.toInt()) {
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, false)
                    } else {
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
                    }
                },
                {
                    // On failure, the content is shown for the first page, refreshing stops, and
                    // load-more is switched off before the error message appears.
                    if (page == 1) {
                        loadsir.showSuccess()
                    }
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, false)
                    showMessage(it.errorMsg)
                }
            )
        }
    }

    inner class ProxyClick
}
