/*
 * Loads the activity detail, plus the order detail when detail_id is set, through
 * ActivityDeTailViewModel, and draws each one from its LiveData observer. The view model keeps the
 * last detailBean and orderDetail, and the buttons read those fields. When an order is loaded,
 * commit and cancel act on it (accept, pay, reject or cancel); otherwise commit starts a new
 * invitation. Cancel, accept and a finished Alipay payment reload the order, so the state text and
 * buttons are redrawn from the server's answer. Popups are kept in fields so onPause can dismiss
 * them.
 */
package bj.android.jetpackmvvm.ui.fragment.activity

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.alipay
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.ext.wxPay
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.model.bean.ActivityDetailBean
import bj.android.jetpackmvvm.data.model.bean.OrderDetailBean
import bj.android.jetpackmvvm.data.model.bean.OrderListExtraBean
import bj.android.jetpackmvvm.databinding.ActivitydetailfragmentBinding
import bj.android.jetpackmvvm.ui.adapter.ActivityDeTailAdapter
import bj.android.jetpackmvvm.ui.popwindows.OrderPopwindows
import bj.android.jetpackmvvm.ui.popwindows.TouChingChangeTimePopwindows
import bj.android.jetpackmvvm.ui.popwindows.TouChingRegulationPopwindows
import bj.android.jetpackmvvm.ui.popwindows.TouchingPayPopwindows
import bj.android.jetpackmvvm.viewmodel.state.ActivityDeTailViewModel
import com.google.gson.Gson

/**
 * 活动详情: the activity (pictures, price, like), and, when opened from an activity notice, the
 * order it is about (detail_id) with what can be done to it. With a user_id (an invitation chosen
 * in a chat or on a profile) 邀约 invites that user; without one it finds someone in 心动时刻.
 */
class ActivityDeTailFragment : BaseFragment<ActivityDeTailViewModel, ActivitydetailfragmentBinding>() {

    /**
     * Every request and observer in this fragment goes through this instance; mViewModel is only
     * handed to the binding.
     */
    private val activityDeTailViewModel: ActivityDeTailViewModel by viewModels()
    /**
     * Lazy, so it is built on first use in initView; its list starts empty and is filled when the
     * detail arrives.
     */
    private val adapter: ActivityDeTailAdapter by lazy { ActivityDeTailAdapter(arrayListOf()) }

    /**
     * The three ids come from the arguments in initView. An absent argument becomes an empty
     * string, and later branches test for isNotEmpty.
     */
    var activityId = ""
    var user_id = ""
    var detail_id = ""
    var touChingChangeTimePopwindows: TouChingChangeTimePopwindows? = null
    var touChingRegulationPopwindows: TouChingRegulationPopwindows? = null
    var touchingPayPopwindows: TouchingPayPopwindows? = null
    var orderPopwindows: OrderPopwindows? = null

    override fun layoutId() = R.layout.activitydetailfragment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        arguments?.let {
            activityId = it.getString("id") ?: ""
            user_id = it.getString("user_id") ?: ""
            detail_id = it.getString("detail_id") ?: ""
        }
        mDatabind.centerTv.text = "活动详情"
        mDatabind.backIv.setOnClickListener { nav().navigateUp() }
        mDatabind.detailRv.init(LinearLayoutManager(activity), adapter)
    }

    /**
     * Both requests go out together and their answers can arrive in either order; the status check
     * in the detail observer allows for this.
     */
    override fun lazyLoadData() {
        activityDeTailViewModel.activityDetail(activityId)
        orderDetail()
    }

    /**
     * Dismissing here keeps a popup from staying up over a screen that is leaving. The fields stay
     * set, and each flow builds a new popup the next time it runs.
     */
    override fun onPause() {
        super.onPause()
        touChingChangeTimePopwindows?.dismiss()
        touChingRegulationPopwindows?.dismiss()
        touchingPayPopwindows?.dismiss()
        orderPopwindows?.dismiss()
    }

    /**
     * Does nothing without detail_id, so orderDetail stays null and commit takes the
     * new-invitation path.
     */
    private fun orderDetail() {
        if (detail_id.isNotEmpty()) {
            activityDeTailViewModel.OrderDetail(mapOf("detail_id" to detail_id))
        }
    }

    override fun createObserver() {
        activityDeTailViewModel.activityDetailBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Stored for the like toggle and for commit, which read it later.
                activityDeTailViewModel.detailBean = it
                mDatabind.nameTv.text = it.name
                // Example: cost 99 with cost_unit "/人" shows "¥99 /人".
                mDatabind.priceTv.text = "¥${it.cost} ${it.cost_unit}"
                mDatabind.contentTv.text = it.note
                showLike(it)
                // The first row is the cover with date and place, the pictures follow.
                adapter.cover = it.cover
                adapter.time = it.date
                adapter.place = it.place
                // The empty string fills position 0, so pictures start at position 1; two pics
                // give three rows.
                adapter.setList(arrayListOf("").apply { addAll(it.pics) })
                // Skipped once the order has loaded, because showOrder sets stateTv then. If the
                // order arrives after this, showOrder overwrites this text.
                if (activityDeTailViewModel.orderDetail == null && it.status != 1) {
                    mDatabind.stateTv.text = "活动已结束"
                }
            }, {
                showMessage(it.errorMsg)
            })
        })

        activityDeTailViewModel.activityLike.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                activityDeTailViewModel.detailBean?.let { bean ->
                    bean.is_like = if (bean.is_like == 1) 0 else 1
                    showLike(bean)
                }
            }, {
                showMessage(it.errorMsg)
            })
        })

        activityDeTailViewModel.orderDetailBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Stored before showOrder, so cancel and commit act on the latest order.
                activityDeTailViewModel.orderDetail = it
                showOrder(it)
            }, {
                showMessage(it.errorMsg)
            })
        })

        activityDeTailViewModel.ordercancel1.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { orderDetail() }, { showMessage(it.errorMsg) })
        })

        activityDeTailViewModel.orderagree.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { orderDetail() }, { showMessage(it.errorMsg) })
        })

        activityDeTailViewModel.payBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // An empty appid is taken as an Alipay answer and paid with sign; otherwise the
                // bean goes to WeChat Pay. Only the Alipay callback reloads the order here.
                if (it.appid.isEmpty()) {
                    alipay(it.sign) { orderDetail() }
                } else {
                    wxPay(it)
                }
            }, {
                showMessage(it.errorMsg)
            })
        })
    }

    private fun showLike(bean: ActivityDetailBean) {
        mDatabind.likeIv.setImageResource(if (bean.is_like == 1) R.mipmap.home_yixihuan else R.mipmap.home_weixihuan)
    }

    /** The order's state, and the two buttons its state allows (reject/accept, cancel/pay, cancel). */
    private fun showOrder(order: OrderDetailBean) {
        // Status codes 0 to 4 have their own labels; any other value shows 已删除.
        mDatabind.stateTv.text = when (order.status) {
            0 -> "待付款"
            1 -> "已付款"
            2 -> "待评价"
            3 -> "已评价"
            4 -> "订单已取消"
            else -> "已删除"
        }
        // The current user's id as text, compared with buyer_id; with no cached user it is the
        // text "null".
        val me = CacheUtil.getUser()?.id.toString()
        // The first matching case wins. An unanswered invitation (status 0, is_invite 1, is_ok 0)
        // gets reject/accept. Otherwise an unpaid status-0 order bought by this user gets
        // cancel/pay, for example status 0, is_invite 0, buyer_id me, is_pay 0. Any other order at
        // status 0 or 1 gets only cancel, and later states get no buttons.
        when {
            order.status == 0 && order.is_invite == 1 && order.is_ok == 0 -> showButtons("拒绝邀请", "接受邀请")
            order.status == 0 && order.buyer_id == me && order.is_pay != 1 -> showButtons("取消订单", "去付款")
            order.status == 0 || order.status == 1 -> showButtons("取消订单", "")
            else -> showButtons("", "")
        }
    }

    /**
     * An empty label hides its button. commit() picks its action from commitTv's text, so these
     * labels also act as the action keys.
     */
    private fun showButtons(cancel: String, commit: String) {
        mDatabind.cancelTv.text = cancel
        mDatabind.cancelTv.visibility = if (cancel.isEmpty()) View.GONE else View.VISIBLE
        mDatabind.commitTv.text = commit
        mDatabind.commitTv.visibility = if (commit.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Time (for activities with several), the rules, then the payment screen for this user. */
    private fun invite(detailBean: ActivityDetailBean) {
        // Type 1 skips the picker and uses the first time of the first detail entry; other types
        // let the user choose a time in TouChingChangeTimePopwindows.
        if (detailBean.type == 1) {
            agreement(detailBean, detailBean.details[0].times[0].id)
        } else {
            // A second tap while the picker is showing does nothing, so pickers do not stack.
            if (touChingChangeTimePopwindows?.isShowing == true) return
            touChingChangeTimePopwindows = activity?.let {
                TouChingChangeTimePopwindows(it, requireView(), detailBean.details)
            }
            // The chosen time id goes on to agreement, just as the fixed id does for type 1.
            touChingChangeTimePopwindows?.setCollectClick { timeId -> agreement(detailBean, timeId) }
        }
    }

    private fun agreement(detailBean: ActivityDetailBean, timeId: String) {
        // A new rules popup is built on each call from the activity's agreement text; only its poo
        // callback moves on to payment.
        touChingRegulationPopwindows = activity?.let { TouChingRegulationPopwindows(it, detailBean.agreement) }
        touChingRegulationPopwindows?.setListeren(object : TouChingRegulationPopwindows.MyInterface {
            override fun poo() {
                // ActivityPayFragment reads exactly these three keys: detailBean, activity_time_id
                // and user_id.
                nav().navigateAction(R.id.action_touchingMomentFragment_to_activityPayFragment, Bundle().apply {
                    putParcelable("detailBean", detailBean)
                    putString("activity_time_id", timeId)
                    putString("user_id", user_id)
                })
            }
        })
        touChingRegulationPopwindows?.show()
    }

    inner class ProxyClick {
        fun like() {
            activityDeTailViewModel.activityLike(activityId)
        }

        /** Rejects or cancels the order after a confirmation. */
        fun cancel() {
            // There is nothing to reject or cancel without a loaded order.
            val order = activityDeTailViewModel.orderDetail ?: return
            // Uses the same test as the reject/accept buttons in showOrder, so the question
            // matches the label shown.
            val text = if (order.is_invite == 1 && order.is_ok == 0) "您确定要拒绝本次邀请吗？" else "您确定要放弃本次邀请吗？"
            orderPopwindows = activity?.let { OrderPopwindows(it, requireView(), text) }
            orderPopwindows?.setListeren(object : OrderPopwindows.MyInterface {
                override fun poo() {
                    // The answer arrives at ordercancel1, which reloads the order.
                    activityDeTailViewModel.orderCancel1(order.trade_no)
                }
            })
        }

        fun commit() {
            val order = activityDeTailViewModel.orderDetail
            if (order != null) {
                // Switches on the label set by showButtons; any other label, including an empty
                // one, does nothing and still returns.
                when (mDatabind.commitTv.text.toString()) {
                    "接受邀请" -> activityDeTailViewModel.orderAgree(order.trade_no)
                    "去付款" -> {
                        // extra is JSON text inside the order; its end_at goes to the pay popup
                        // along with price and created_at.
                        val extra = Gson().fromJson(order.extra, OrderListExtraBean::class.java)
                        touchingPayPopwindows = activity?.let {
                            TouchingPayPopwindows(it, requireView(), order.price, order.created_at, extra.end_at)
                        }
                        touchingPayPopwindows?.setListeren(object : TouchingPayPopwindows.MyInterface {
                            override fun poo(pay_type: Int) {
                                // The answer comes to payBean, which picks Alipay or WeChat Pay.
                                activityDeTailViewModel.paySign(order.trade_no, pay_type.toString(), "1")
                            }
                        })
                    }
                }
                // While an order is loaded it owns this button, so a new invitation can start only
                // when no order was loaded.
                return
            }
            val detailBean = activityDeTailViewModel.detailBean ?: return
            // A status other than 1, or an empty details list, counts as an ended activity.
            if (detailBean.status != 1 || detailBean.details.size == 0) {
                Toast.makeText(activity, "该活动已结束", Toast.LENGTH_LONG).show()
            } else if (user_id.isNotEmpty()) {
                invite(detailBean)
            } else {
                // Only activity_id is passed on to 心动时刻.
                nav().navigateAction(R.id.action_mainfragment_to_touchingMomentFragment, Bundle().apply {
                    putString("activity_id", detailBean.id)
                })
            }
        }
    }
}
