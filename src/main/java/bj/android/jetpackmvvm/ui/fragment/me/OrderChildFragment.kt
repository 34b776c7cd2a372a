/*
 * Lists one status's orders in pages and drives the row actions on them. The page field is shared
 * state: the retry view, pull-to-refresh and lazyLoadData reset it to 1, load-more increments it,
 * and OrderListStateObserver reads it when the answer arrives to choose between replacing and
 * appending rows. Every request and observer uses orderViewModel, while the binding gets
 * mViewModel. Each LiveData has its own observer class tied to the view lifecycle. Popups are
 * dismissed on pause, and the adapter's row timers are cancelled before the view is destroyed.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.os.Bundle
import androidx.core.os.bundleOf
import android.os.CountDownTimer
import android.util.SparseArray
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.alipay
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.initFooter
import bj.android.jetpackmvvm.app.ext.loadServiceInit
import bj.android.jetpackmvvm.app.ext.showLoading
import bj.android.jetpackmvvm.app.ext.wxPay
import bj.android.jetpackmvvm.app.weight.recyclerview.SpaceItemDecoration
import bj.android.jetpackmvvm.data.model.bean.PayBean
import bj.android.jetpackmvvm.databinding.OrderchildfragmentBinding
import bj.android.jetpackmvvm.ui.adapter.OrderChildAdapter
import bj.android.jetpackmvvm.ui.popwindows.OrderAcceptPopwindows
import bj.android.jetpackmvvm.ui.popwindows.OrderCancelPopwindows
import bj.android.jetpackmvvm.ui.popwindows.OrderEstimatePopwindows
import bj.android.jetpackmvvm.ui.popwindows.OrderPopwindows
import bj.android.jetpackmvvm.ui.popwindows.PaySuccessPopwindows
import bj.android.jetpackmvvm.ui.popwindows.TouchingPayPopwindows
import bj.android.jetpackmvvm.viewmodel.state.OrderViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * One page of 订单: the orders with this status (-1 all, 0 to pay, 2 finished), page by page. The
 * row buttons go to OrderChildActionLambda; the results come back through the
 * Order*Observer classes.
 */
class OrderChildFragment(var status: Int = -1) : BaseFragment<OrderViewModel, OrderchildfragmentBinding>() {
    // The system recreates the fragment through the empty constructor; the arguments it hands
    // back keep the status.
    init {
        arguments = bundleOf("status" to status)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so status is settled before the view and the first load. If
        // the key is missing, the constructor value stays.
        status = requireArguments().getInt("status", status)
        super.onCreate(savedInstanceState)
    }

    /**
     * Scoped to this fragment, so each status page has its own request state.
     */
    val orderViewModel: OrderViewModel by viewModels()
    /**
     * The adapter and the list observer share this timer array. It is cancelled and cleared on
     * every page-1 result and on onDestroyView.
     */
    val adapter: OrderChildAdapter by lazy { OrderChildAdapter(arrayListOf(), this, SparseArray<CountDownTimer>()) }
    /**
     * Must be set before each request, because the observer decides between replacing and
     * appending by its value when the answer arrives.
     */
    var page = 1
    lateinit var loadsir: LoadService<Any>
    /**
     * The message code the Alipay result is posted under, so OrderChildPayHandler can recognise
     * it.
     */
    val SDK_PAY_FLAG = 1
    private val payHandler by lazy { OrderChildPayHandler(this) }

    var orderPopwindows: OrderPopwindows? = null
    var touchingPayPopwindows: TouchingPayPopwindows? = null
    var orderEstimatePopwindows: OrderEstimatePopwindows? = null
    var paySuccessPopwindows: PaySuccessPopwindows? = null
    var orderAcceptPopwindows: OrderAcceptPopwindows? = null
    var orderCancelPopwindows: OrderCancelPopwindows? = null

    override fun layoutId() = R.layout.orderchildfragment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // The retry action of the load-state view shows loading again and fetches page 1.
        loadsir = mDatabind.swipeRefresh.loadServiceInit {
            loadsir.showLoading()
            page = 1
            orderViewModel.orderList(page, status)
        }
        mDatabind.recyclerView.init(LinearLayoutManager(activity), adapter).let {
            it.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))
            // The page is raised before the request, so the observer sees a value other than 1 and
            // appends the rows.
            it.initFooter(SwipeRecyclerView.LoadMoreListener {
                page++
                orderViewModel.orderList(page, status)
            })
        }
        // Pull-to-refresh fetches page 1 without the full-screen loading state. The observer then
        // stops the refresh spinner.
        mDatabind.swipeRefresh.init {
            page = 1
            orderViewModel.orderList(page, status)
        }
        // Each row button is routed to OrderChildActionLambda, which gets this fragment.
        adapter.setCollectClick(OrderChildActionLambda(this))
    }

    /**
     * The first load when the page becomes visible. Like a retry, it shows loading and starts from
     * page 1.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        page = 1
        orderViewModel.orderList(page, status)
    }

    override fun onPause() {
        super.onPause()
        orderPopwindows?.dismiss()
        touchingPayPopwindows?.dismiss()
        orderEstimatePopwindows?.dismiss()
        orderCancelPopwindows?.dismiss()
    }

    override fun onDestroyView() {
        // Cancels every running row countdown while the views they update still exist.
        adapter.cancelAllTimers()
        super.onDestroyView()
    }

    /** Alipay; the result comes back to OrderChildPayHandler as SDK_PAY_FLAG. */
    fun payV2(sign: String) = alipay(sign, payHandler, SDK_PAY_FLAG)

    /** WeChat Pay. */
    fun sendPayRequest(payBean: PayBean) = wxPay(payBean)

    override fun createObserver() {
        // Each result stream has its own observer class, and each class gets this fragment to
        // reach the adapter, the page and the popups.
        orderViewModel.orderListBean.observe(viewLifecycleOwner, OrderListStateObserver<Any>(this))
        orderViewModel.payBean.observe(viewLifecycleOwner, PayStateObserver<Any>(this))
        orderViewModel.orderagree.observe(viewLifecycleOwner, AcceptStateObserver<Any>(this))
        orderViewModel.ordercancel.observe(viewLifecycleOwner, CancelStateObserver<Any>(this))
        orderViewModel.ordercancel1.observe(viewLifecycleOwner, ConfirmStateObserver<Any>(this))
        orderViewModel.orderdelete.observe(viewLifecycleOwner, DeleteStateObserver<Any>(this))
        orderViewModel.orderevaluate.observe(viewLifecycleOwner, ReviewStateObserver<Any>(this))
    }

    inner class ProxyClick
}
