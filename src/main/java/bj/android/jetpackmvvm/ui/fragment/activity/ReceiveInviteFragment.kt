/*
 * Runs the invitee's side as a chain of requests: verify_Verify, then orderAgree on trade_no, then
 * OrderDetail on trade_no. The detail answer decides between the pay popup and the accepted
 * notice. trade_no and the extra JSON come from the arguments; extra fills the header and gives
 * end_at to the pay popup. userGetCard decides whether name and ID number must be typed. Once an
 * order detail is stored, payClick skips the check and asks for the order again.
 */
package bj.android.jetpackmvvm.ui.fragment.activity

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.codeCountdown
import bj.android.jetpackmvvm.app.ext.alipay
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.ext.wxPay
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.model.bean.OrderListExtraBean
import bj.android.jetpackmvvm.databinding.ReceiveinvitefragmentBinding
import bj.android.jetpackmvvm.ui.popwindows.OrderAcceptPopwindows
import bj.android.jetpackmvvm.ui.popwindows.TouchingPayPopwindows
import bj.android.jetpackmvvm.viewmodel.state.ReceiveInviteViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson

/**
 * 接受邀请: the invited user confirms name, ID number and phone (verify/verify-plus), accepts the
 * invitation order trade_no (order/agree) and, when the order is theirs to pay, pays it.
 */
class ReceiveInviteFragment : BaseFragment<ReceiveInviteViewModel, ReceiveinvitefragmentBinding>() {

    private val receiveInviteViewModel: ReceiveInviteViewModel by viewModels()

    /**
     * Read once in initView; trade_no is used for accepting, for the detail request and for the
     * retry.
     */
    var trade_no = ""
    var extra: OrderListExtraBean? = null
    var touchingPayPopwindows: TouchingPayPopwindows? = null
    var orderAcceptPopwindows: OrderAcceptPopwindows? = null
    private var codeTimer: CountDownTimer? = null

    override fun layoutId() = R.layout.receiveinvitefragment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        arguments?.let {
            trade_no = it.getString("trade_no") ?: ""
            // Gson returns null for a null string, which leaves extra null and the header
            // unfilled.
            extra = Gson().fromJson(it.getString("extra"), OrderListExtraBean::class.java)
        }
        extra?.let {
            Glide.with(this).load(it.activity_cover).error(R.mipmap.activity_tu).into(mDatabind.activityIv)
            mDatabind.activityNameTv.text = it.activity_name
            mDatabind.contentTv.text = "时间：${it.time}\n地点：${it.activity_place}"
        }
    }

    override fun lazyLoadData() {
        receiveInviteViewModel.userGetCard()
    }

    override fun onPause() {
        super.onPause()
        touchingPayPopwindows?.dismiss()
    }

    override fun onDestroyView() {
        codeTimer?.cancel()
        super.onDestroyView()
    }

    private fun editIdentity(edit: Boolean) {
        // changeIv1's selected state is the edit flag that payClick reads.
        mDatabind.changeIv1.isSelected = edit
        mDatabind.trueNameEdt.isEnabled = edit
        mDatabind.idCardEdt.isEnabled = edit
    }

    override fun createObserver() {
        receiveInviteViewModel.getCardBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                receiveInviteViewModel.getCard = it
                // With is_ok 1, the stored identity fills the fields and locks them.
                if (it.is_ok == 1) {
                    mDatabind.trueNameEdt.setText(it.real_name)
                    mDatabind.idCardEdt.setText(it.card_number)
                    editIdentity(false)
                }
            })
        })

        receiveInviteViewModel.getCode.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {}, {
                // cancel does not call onFinish, so it is called first to end the countdown, and
                // then the timer stops.
                codeTimer?.onFinish()
                codeTimer?.cancel()
                showMessage(it.errorMsg)
            })
        })

        receiveInviteViewModel.verify.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Check passed; accepting the order comes next, and only its success loads the
                // order detail.
                receiveInviteViewModel.orderAgree(trade_no)
            }, {
                showMessage(it.errorMsg)
            })
        })

        receiveInviteViewModel.orderagree.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // The order is read back after accepting, because its fields decide whether the
                // invitee still has to pay.
                receiveInviteViewModel.OrderDetail(mapOf("trade_no" to trade_no))
            }, {
                showMessage(it.errorMsg)
            })
        })

        receiveInviteViewModel.orderDetailBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { order ->
                receiveInviteViewModel.orderDetail = order
                // The invitee pays their own half (AA) after accepting; an invitation paid by the
                // inviter is settled by accepting.
                if (order.status == 0 && order.buyer_id == CacheUtil.getUser()?.id.toString() && order.is_pay != 1) {
                    // The pay popup shows the order's price and creation time, plus extra's
                    // end_at, or an empty string when extra is missing.
                    touchingPayPopwindows = activity?.let {
                        TouchingPayPopwindows(it, requireView(), order.price, order.created_at, extra?.end_at ?: "")
                    }
                    touchingPayPopwindows?.setListeren(object : TouchingPayPopwindows.MyInterface {
                        override fun poo(pay_type: Int) {
                            // The answer comes to payBean.
                            receiveInviteViewModel.paySign(order.trade_no, pay_type.toString(), "1")
                        }
                    })
                } else {
                    // Otherwise the accepted notice is shown, and its confirm callback leaves this
                    // screen.
                    orderAcceptPopwindows = activity?.let { OrderAcceptPopwindows(it, requireView()) }
                    orderAcceptPopwindows?.setListeren(object : OrderAcceptPopwindows.MyInterface {
                        override fun poo() {
                            nav().navigateUp()
                        }
                    })
                }
            }, {
                showMessage(it.errorMsg)
            })
        })

        receiveInviteViewModel.payBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // An empty appid means Alipay, and its success leaves the screen; this observer
                // does not handle WeChat Pay's result.
                if (it.appid.isEmpty()) {
                    alipay(it.sign) { nav().navigateUp() }
                } else {
                    wxPay(it)
                }
            }, {
                showMessage(it.errorMsg)
            })
        })
    }

    inner class ProxyClick {
        fun change() {
            // Turning edit mode on clears both fields so another identity can be typed.
            editIdentity(!mDatabind.changeIv1.isSelected)
            if (mDatabind.changeIv1.isSelected) {
                mDatabind.trueNameEdt.setText("")
                mDatabind.idCardEdt.setText("")
            }
        }

        fun getCode() {
            val phone = mDatabind.phoneEdt1.text.toString()
            if (phone.isEmpty()) {
                Toast.makeText(activity, "请输入手机号", Toast.LENGTH_LONG).show()
                return
            }
            // The timer starts before the request; the getCode observer stops it if the request
            // fails.
            codeTimer = codeCountdown(mDatabind.payCodeTv)
            receiveInviteViewModel.getCode(phone)
        }

        fun payClick() {
            // Accepted already (the payment failed or was left): pay again without a new check.
            if (receiveInviteViewModel.orderDetail != null) {
                // Reloading the detail reopens the pay popup if this user still has to pay;
                // otherwise it shows the accepted notice.
                receiveInviteViewModel.OrderDetail(mapOf("trade_no" to trade_no))
                return
            }
            val name = mDatabind.trueNameEdt.text.toString().trim()
            val card = mDatabind.idCardEdt.text.toString().trim()
            val phone = mDatabind.phoneEdt1.text.toString().trim()
            val code = mDatabind.codeEdt1.text.toString().trim()
            // Name and ID are required unless a confirmed stored identity is in use and change
            // mode is off.
            val edit = receiveInviteViewModel.getCard?.is_ok != 1 || mDatabind.changeIv1.isSelected
            // The first empty required field shows its toast and stops. Otherwise the four values
            // go to verify_Verify, with the name blanked when not editing.
            when {
                edit && name.isEmpty() -> Toast.makeText(activity, "请输入姓名", Toast.LENGTH_LONG).show()
                edit && card.isEmpty() -> Toast.makeText(activity, "请输入身份证号", Toast.LENGTH_LONG).show()
                phone.isEmpty() -> Toast.makeText(activity, "请输入手机号", Toast.LENGTH_LONG).show()
                code.isEmpty() -> Toast.makeText(activity, "请输入验证码", Toast.LENGTH_LONG).show()
                else -> receiveInviteViewModel.verify_Verify(if (edit) name else "", card, phone, code)
            }
        }
    }
}
