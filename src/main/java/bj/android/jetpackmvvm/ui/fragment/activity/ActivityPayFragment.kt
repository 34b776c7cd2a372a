/*
 * Takes one invitation through three requests in a fixed order. verify_Verify checks identity and
 * the phone code; its success places the order with orderActivity, and the order's success opens
 * the pay popup, whose choice goes to paySign. userGetCard loads any stored identity first, which
 * decides whether name and ID number must be typed. trade_no and price are kept from the order, so
 * a later pay tap goes straight to payment. payState picks AA or pay-for-both and is sent as the
 * order type.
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
import bj.android.jetpackmvvm.data.model.bean.ActivityDetailBean
import bj.android.jetpackmvvm.databinding.ActivitypayfragmentBinding
import bj.android.jetpackmvvm.ui.popwindows.ActivitypayPopwindows
import bj.android.jetpackmvvm.ui.popwindows.TouchingPayPopwindows
import bj.android.jetpackmvvm.viewmodel.state.ActivityPayViewModel
import com.bumptech.glide.Glide

/**
 * 支付: invites user_id to the activity at activity_time_id. The inviter pays for one (AA, state 1)
 * or for both (state 2); real name, ID number and a phone code are checked (verify/verify-plus),
 * then the order is placed (order/activity) and paid.
 */
class ActivityPayFragment : BaseFragment<ActivityPayViewModel, ActivitypayfragmentBinding>() {

    /**
     * Every request and observer here goes through this instance; mViewModel is only handed to the
     * binding.
     */
    private val activityPayViewModel: ActivityPayViewModel by viewModels()

    /**
     * Read from the arguments in initView and sent unchanged in the order request.
     */
    var activity_time_id = ""
    var user_id = ""
    /** 1 AA (each pays for one), 2 the inviter pays for both. */
    var payState = 1
    /** The order once placed, so a failed payment is retried without a second order. */
    var trade_no = ""
    /**
     * The price the order answer returns, not personPrice; it is what the pay popup shows.
     */
    var price = ""
    var activitypayPopwindows: ActivitypayPopwindows? = null
    var touchingPayPopwindows: TouchingPayPopwindows? = null
    /**
     * Returned by codeCountdown and kept so it can be stopped when a code request fails or the
     * view goes away.
     */
    private var codeTimer: CountDownTimer? = null

    override fun layoutId() = R.layout.activitypayfragment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        arguments?.let {
            // Null when the argument is missing; the header then stays empty and personPrice
            // counts the cost as 0.
            activityPayViewModel.detailBean = it.getParcelable("detailBean")
            activity_time_id = it.getString("activity_time_id") ?: ""
            user_id = it.getString("user_id") ?: ""
        }
        activityPayViewModel.detailBean?.let {
            Glide.with(this).load(it.cover).error(R.mipmap.activity_tu).into(mDatabind.activityIv)
            mDatabind.activityNameTv.text = it.name
            mDatabind.contentTv.text = it.cost_explain
            mDatabind.aaTv1.text = "AA制"
            // Example: cost "120" shows AA ¥120.0 and 我买单 ¥240.0, because the Double is printed
            // with toString.
            mDatabind.aaTv2.text = "¥${personPrice(1)}"
            mDatabind.allTv1.text = "我买单"
            mDatabind.allTv2.text = "¥${personPrice(2)}"
        }
        // Selects AA at the start and writes its price into priceTv; a fresh ProxyClick works
        // because it keeps no state of its own.
        ProxyClick().changeState(payState)
    }

    override fun lazyLoadData() {
        activityPayViewModel.userGetCard()
    }

    override fun onPause() {
        super.onPause()
        activitypayPopwindows?.dismiss()
        touchingPayPopwindows?.dismiss()
    }

    override fun onDestroyView() {
        // Cancelled here so the countdown does not run past the view it was started on.
        codeTimer?.cancel()
        super.onDestroyView()
    }

    /** The price for this many people, as ActivitypayPopwindows counts it. */
    private fun personPrice(people: Int): String =
        (people * (activityPayViewModel.detailBean?.cost?.toDouble() ?: 0.0)).toString()

    /** The stored identity is used as it is; change() lets another one be entered. */
    private fun editIdentity(edit: Boolean) {
        // changeIv's selected state doubles as the edit flag that payClick reads.
        mDatabind.changeIv.isSelected = edit
        mDatabind.trueNameEdt.isEnabled = edit
        mDatabind.idCardEdt.isEnabled = edit
    }

    private fun pay() {
        // Anchored on bottomLayout, with the created and end times passed as empty strings.
        touchingPayPopwindows = activity?.let { TouchingPayPopwindows(it, mDatabind.bottomLayout, price, "", "") }
        touchingPayPopwindows?.setListeren(object : TouchingPayPopwindows.MyInterface {
            override fun poo(pay_type: Int) {
                // Uses trade_no from the order answer, so this runs only after an order exists.
                activityPayViewModel.paySign(trade_no, pay_type.toString(), "1")
            }
        })
    }

    override fun createObserver() {
        // Only a successful answer is handled. With is_ok 1, the stored name and ID number fill
        // the fields and lock them.
        activityPayViewModel.getCardBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                activityPayViewModel.getCard = it
                if (it.is_ok == 1) {
                    mDatabind.trueNameEdt.setText(it.real_name)
                    mDatabind.idCardEdt.setText(it.card_number)
                    editIdentity(false)
                }
            })
        })

        activityPayViewModel.getCode.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {}, {
                // CountDownTimer.cancel does not call onFinish, so onFinish is called by hand
                // first to end the countdown, and then the timer is stopped.
                codeTimer?.onFinish()
                codeTimer?.cancel()
                showMessage(it.errorMsg)
            })
        })

        activityPayViewModel.verify.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Identity passed, so the order is placed with the time, the invitee and payState
                // as type: 1 for AA, 2 for pay-for-both.
                activityPayViewModel.orderActivity(mapOf(
                    "activity_time_id" to activity_time_id,
                    "user_id" to user_id,
                    "type" to payState.toString()
                ))
            }, {
                showMessage(it.errorMsg)
            })
        })

        activityPayViewModel.order.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Saved before pay(), which reads both fields.
                trade_no = it.trade_no
                price = it.price
                pay()
            }, {
                showMessage(it.errorMsg)
            })
        })

        activityPayViewModel.payBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                if (it.appid.isEmpty()) {
                    // A successful Alipay payment raises finishPay on the shared event model and
                    // leaves the screen; this observer does not handle WeChat Pay's result.
                    alipay(it.sign) {
                        eventViewModel.finishPay.value = true
                        nav().navigateUp()
                    }
                } else {
                    wxPay(it)
                }
            }, {
                showMessage(it.errorMsg)
            })
        })
    }

    inner class ProxyClick {
        /**
         * Also called from initView with 1; priceTv shows 1 × cost or 2 × cost for the chosen
         * state.
         */
        fun changeState(state: Int) {
            payState = state
            mDatabind.aaLayout.isSelected = state == 1
            mDatabind.allLayout.isSelected = state == 2
            mDatabind.priceTv.text = "¥${personPrice(state)}"
        }

        /**
         * Toggles edit mode. Turning it on clears both fields so another identity can be typed;
         * turning it off keeps what is there.
         */
        fun change() {
            editIdentity(!mDatabind.changeIv.isSelected)
            if (mDatabind.changeIv.isSelected) {
                mDatabind.trueNameEdt.setText("")
                mDatabind.idCardEdt.setText("")
            }
        }

        fun getCode() {
            val phone = mDatabind.phoneEdt.text.toString()
            // Only emptiness is checked. The countdown starts before the request is sent, and the
            // getCode observer stops it if the request fails.
            if (phone.isEmpty()) {
                Toast.makeText(activity, "请输入手机号", Toast.LENGTH_LONG).show()
                return
            }
            codeTimer = codeCountdown(mDatabind.payCodeTv)
            activityPayViewModel.getCode(phone)
        }

        fun showMore() {
            val detailBean: ActivityDetailBean = activityPayViewModel.detailBean ?: return
            // Built with the current payState, so it matches the selected option.
            activitypayPopwindows = activity?.let { ActivitypayPopwindows(it, mDatabind.bottomLayout, detailBean, payState) }
        }

        fun payClick() {
            // An order already exists, so payment is retried on it without a new check.
            if (trade_no.isNotEmpty()) {
                pay()
                return
            }
            val name = mDatabind.trueNameEdt.text.toString().trim()
            val card = mDatabind.idCardEdt.text.toString().trim()
            val phone = mDatabind.phoneEdt.text.toString().trim()
            val code = mDatabind.codeEdt.text.toString().trim()
            // Name and ID are required unless a confirmed stored identity is in use and change
            // mode is off. Example: is_ok 1 with changeIv unselected skips both checks and sends
            // neither field.
            val edit = activityPayViewModel.getCard?.is_ok != 1 || mDatabind.changeIv.isSelected
            // The first empty required field shows its toast and stops the tap.
            when {
                edit && name.isEmpty() -> Toast.makeText(activity, "请输入姓名", Toast.LENGTH_LONG).show()
                edit && card.isEmpty() -> Toast.makeText(activity, "请输入身份证号", Toast.LENGTH_LONG).show()
                phone.isEmpty() -> Toast.makeText(activity, "请输入手机号", Toast.LENGTH_LONG).show()
                code.isEmpty() -> Toast.makeText(activity, "请输入验证码", Toast.LENGTH_LONG).show()
                else -> activityPayViewModel.verify_Verify(LinkedHashMap<String, String>().apply {
                    if (edit) {
                        put("real_name", name)
                        put("card_number", card)
                    }
                    put("code", code)
                    put("real_phone", phone)
                })
            }
        }
    }
}
