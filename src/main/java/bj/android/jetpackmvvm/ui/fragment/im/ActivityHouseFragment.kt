/*
 * Shows the activity room list with pull-to-refresh, a LoadSir status page and a placeholder
 * layout for when the list is empty. initView wires up the binding, retry handler, recycler view
 * and item click, and createObserver turns each result state into list contents and view
 * visibility. Status-page retry, pull-to-refresh and onResume all call activityRooms on the same
 * view model, and the observer watches that view model's noticeActivityBean.
 */
package bj.android.jetpackmvvm.ui.fragment.im

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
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
import bj.android.jetpackmvvm.app.weight.recyclerview.DefineLoadMoreView
import bj.android.jetpackmvvm.app.weight.recyclerview.SpaceItemDecoration
import bj.android.jetpackmvvm.databinding.ActivityhousefragmentBinding
import bj.android.jetpackmvvm.ui.adapter.ActivityHouseAdapter
import bj.android.jetpackmvvm.viewmodel.state.ActivityHouseViewModel

import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import kotlinx.android.synthetic.main.activityhousefragment.*

/**
 * 活动界面
 */
class ActivityHouseFragment: BaseFragment<ActivityHouseViewModel, ActivityhousefragmentBinding>() {

    // Assigned in initView and used by lazyLoadData and the observer, so those must run after
    // initView or the lateinit access throws.
    lateinit var loadsir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null

    // Scoped to this fragment; its activityRooms call and its noticeActivityBean live data form
    // the request and response pair used throughout.
    private val activityHouseViewModel: ActivityHouseViewModel by viewModels()

    inner class ProxyClick {

    }

    val adapter: ActivityHouseAdapter by lazy { ActivityHouseAdapter(arrayListOf()) }

    override fun layoutId(): Int=R.layout.activityhousefragment


    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.vm=mViewModel
        mDatabind.click = ProxyClick()

        //状态页配置
        loadsir= swipeRefresh.loadServiceInit {
            // 点击重试时触发的操作
            loadsir.showLoading()
            activityHouseViewModel.activityRooms()
        }

        recyclerView.init(LinearLayoutManager(activity), adapter).run {
            //分隔线
            addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))
            // The listener body is empty, so reaching the end of the list sends no request.
            footView = initFooter(SwipeRecyclerView.LoadMoreListener {

            })
        }
        // The callback gives a group index (item) and an index inside that group; for example,
        // item=1 and position=0 send data[1].items[0].trade_no as "id" to the detail screen.
        adapter.setCollectClick(clickCollect = { item, position ->
            nav().navigateAction(R.id.action_conversation_to_activityHouseDetialFragment, Bundle().apply {
                putString("id",adapter.data[item].items[position].trade_no)
            })
        })


        swipeRefresh.init {
            activityHouseViewModel.activityRooms()
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the detail screen reloads the list.
        activityHouseViewModel.activityRooms()
    }

    override fun lazyLoadData() {
        //这里配置了LoadSir加载佈局以及重试操作，如果不爱如下配置可忽略
        loadsir.showLoading()

    }

    override fun createObserver() {

        activityHouseViewModel.noticeActivityBean.observe(this, Observer { resultState ->
            parseState(resultState, { data ->
                //停止刷新
                swipeRefresh.isRefreshing=false
                //设置数据
                adapter.setList(data)
                loadsir.showSuccess()
                adapter.notifyDataSetChanged()
                // An empty result hides the list and shows no_layout3; INVISIBLE keeps the layout
                // space reserved.
                if (data.size<=0) {
                    coordinatorLayout.visibility=View.INVISIBLE
                    no_layout3.visibility=View.VISIBLE
                } else {
                    coordinatorLayout.visibility=View.VISIBLE
                    no_layout3.visibility=View.INVISIBLE
                }
            }, {
                //请求失败时调用
                swipeRefresh.isRefreshing=false
                // On failure the page still leaves the loading state, and which view shows depends
                // on the data already in the adapter, so a failed refresh keeps the earlier list
                // on screen.
                loadsir.showSuccess()
                if(adapter.data.size<=0){
                    coordinatorLayout.visibility=View.INVISIBLE
                    no_layout3.visibility=View.VISIBLE
                }else{
                    coordinatorLayout.visibility=View.VISIBLE
                    no_layout3.visibility=View.INVISIBLE
                }
                showMessage(it.errorMsg)
            })
        })

    }

}
