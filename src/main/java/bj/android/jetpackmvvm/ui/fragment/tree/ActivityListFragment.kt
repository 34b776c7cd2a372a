/*
 * Shows a list of activity groups, each holding items, and lets the user pick one item. initView
 * reads the type and an optional conversation target from the arguments, then wires back, retry,
 * pull-to-refresh and the item click. lazyLoadData asks ActivityListViewModel for that type, and
 * createObserver puts each result into the adapter or shows an empty layout. A picked item is
 * either handed back through the shared event view model or opens the detail screen.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.initFooter
import bj.android.jetpackmvvm.app.ext.loadServiceInit
import bj.android.jetpackmvvm.app.ext.showLoading
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.weight.recyclerview.DefineLoadMoreView
import bj.android.jetpackmvvm.app.weight.recyclerview.SpaceItemDecoration
import bj.android.jetpackmvvm.data.model.bean.BeckSationBus
import bj.android.jetpackmvvm.data.model.bean.ConverSationBus
import bj.android.jetpackmvvm.databinding.ActivitylistfragmentBinding
import bj.android.jetpackmvvm.ui.adapter.ActivityListAdapter
import bj.android.jetpackmvvm.viewmodel.state.ActivityListViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.activitylistfragment.*

class ActivityListFragment : BaseFragment<ActivityListViewModel, ActivitylistfragmentBinding>() {


    private val activityListMsgViewModel: ActivityListViewModel by viewModels()
    private lateinit var loadsir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null
    // Starts at -1 and is replaced from the arguments in initView; every activityIndex request
    // sends this value.
    var type = -1
    var adapter = ActivityListAdapter(arrayListOf())
    override fun layoutId() = R.layout.activitylistfragment

    // Set only when the arguments carry a ConverSationBus or a BeckSationBus; when non-null,
    // picking an item opens the detail screen with its user_id.
    private var converSationBus: ConverSationBus? = null
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        center_tv.setText("选择邀约活动")


        // The three blocks run in order and each later one wins. getInt gives 0 when "type" is
        // absent, then a ConverSationBus and then a BeckSationBus replace it; type=2 plus a
        // BeckSationBus with type 5 ends as 5.
        arguments?.let {
              type = it.getInt("type")
        }
        arguments?.let {
            val cSBus: ConverSationBus? = it.getParcelable<ConverSationBus>("ConverSationBus")
            converSationBus = cSBus
            cSBus?.let { type = it.type  }
        }
        arguments?.let {
            val cSBus: BeckSationBus? = it.getParcelable<BeckSationBus>("BeckSationBus")
            // The BeckSationBus is turned into a ConverSationBus, so the click handler only checks
            // one field.
            cSBus?.let {  converSationBus= ConverSationBus(it.type,it.user_id) ; type = it.type  }
        }


        back_iv.setOnClickListener {
            nav().navigateUp()
        }
        // A retry shows the loading view again and repeats the request with the current type.
        loadsir = swipeRefresh.loadServiceInit {
            // 点击重试时触发的操作
            loadsir.showLoading()
            activityListMsgViewModel.activityIndex(type)
        }

        swipeRefresh.isRefreshing=false
        //初始化 recyclerView
        recyclerView.init(LinearLayoutManager(activity), adapter).let {
            it.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))

            footView = it.initFooter(SwipeRecyclerView.LoadMoreListener {

            })
        }
        // With no bus and a nonzero type, the item is posted to activityIndexItemsBean and the
        // screen closes so the previous screen receives it. With no bus and type 0, the detail
        // screen opens with only the activity id. With a bus, it also gets the bus user_id.
        adapter.setCollectClick { position: Int, son: Int ->
            if (converSationBus==null&&type!=0) {
                getEventViewModel().activityIndexItemsBean.value=adapter.data[position].items[son]
                nav().navigateUp()
            }else if(converSationBus==null){
                nav().navigateAction(R.id.action_activityListFragment_to_activityDeTailFragment, Bundle().apply {
                    putString("id", adapter.data[position].items[son].activity.id)
                })
            }else{
                nav().navigateAction(R.id.action_activityListFragment_to_activityDeTailFragment, Bundle().apply {
                    putString("id", adapter.data[position].items[son].activity.id)
                    putString("user_id", converSationBus?.user_id)
                })
            }



        }
        // Pull-to-refresh reloads the whole list with the same type; no page number is sent.
        swipeRefresh.init {
            activityListMsgViewModel.activityIndex(type)
        }


    }

    override fun lazyLoadData() {
        //加载等待提示框
        loadsir.showLoading()
        activityListMsgViewModel.activityIndex(type)
    }

    override fun createObserver() {


        activityListMsgViewModel.activityListMsgBean.observe(this, Observer {
            // On success the adapter takes the whole list and the refresh and loading states end.
            // An empty list hides the list and shows the empty layout instead.
            parseState(it, {
                adapter.setList(it)
                swipeRefresh.isRefreshing=false
                loadsir.showSuccess()
                adapter.notifyDataSetChanged()
                no_layout.visibility=View.GONE
                if (it.size>0) {
                    coordinatorLayout.visibility=View.VISIBLE
                    no_layout.visibility=View.GONE
                } else {
                    no_tv.setText("这里空荡荡~")
                    no_layout.visibility=View.VISIBLE
                    coordinatorLayout.visibility=View.GONE
                }

            }, {
                // On error the list keeps its previous data; the refresh and loading states are
                // ended, the footer is finished and the message shown.
                swipeRefresh.isRefreshing=false
                loadsir.showSuccess()
                recyclerView.loadMoreFinish(false, false)
                showMessage(it.errorMsg)
            })
        })

    }
    inner   class ProxyClick() {

    }



}
