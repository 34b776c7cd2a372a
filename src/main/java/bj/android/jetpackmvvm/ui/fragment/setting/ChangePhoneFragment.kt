/*
 * Runs the screen for changing the bound phone number: the user asks for a code for the current
 * number and another for a new number, then submits both codes together with the new number. Each
 * code button has its own countdown. A Runnable posts a numbered message (0 for the current
 * number, 1 for the new one) to a main-looper Handler, which relabels the button and, until the
 * count reaches zero, schedules the same Runnable again a second later. createObserver watches the
 * view model's result LiveData. A failed code request stops its countdown and re-enables its
 * button, and a successful change caches a masked number and navigates away.
 */
package bj.android.jetpackmvvm.ui.fragment.setting

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.databinding.ChangephonefragmentBinding
import bj.android.jetpackmvvm.viewmodel.state.ChangePhoneViewModel

//填写更改绑定手机号
class ChangePhoneFragment :
    BaseFragment<ChangePhoneViewModel, ChangephonefragmentBinding>() {

    /**
     * Every request and observed result below goes through this property, while data binding is
     * given mViewModel.
     */
    private val changePsdViewModel: ChangePhoneViewModel by viewModels()
    /**
     * Seconds left on the current-number button. It is 60 when no countdown runs and is reset to
     * 60 when a countdown ends, fails or finds the view gone.
     */
    private var count = 60
    /**
     * Same counter for the new-number button, driven only by runnable1 and message 1.
     */
    private var count1 = 60

    /**
     * Sends count and then decrements it, so the first tick carries 60 and leaves count at 59.
     * Ticks run 60, 59 … 0, so the button is relabelled 61 times before it is enabled again.
     */
    private var runnable: Runnable = object : Runnable {
        override fun run() {
            val msg = Message()
            msg.what = 0
            val bundle = Bundle()
            bundle.putInt("count", count--)
            msg.data = bundle
            mHander.sendMessage(msg)
        }
    }

    /**
     * Same as runnable but for the new-number button, tagged what = 1 and carrying count1 under
     * its own key.
     */
    private var runnable1: Runnable = object : Runnable {
        override fun run() {
            val msg = Message()
            msg.what = 1
            val bundle = Bundle()
            bundle.putInt("count1", count1--)
            msg.data = bundle
            mHander.sendMessage(msg)
        }
    }

    /**
     * Bound to the main looper so each tick touches views on the UI thread; what decides which
     * button and counter the tick belongs to.
     */
    private var mHander: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // When the view is gone, the tick is dropped and no next tick is scheduled.
                    // count is reset so the next countdown starts from 60.
                    if (view == null) {
                        count = 60
                        return
                    }
                    // The value read is the one sent before the decrement, so i is one more than
                    // count at this point.
                    val i = msg.data.getInt("count")
                    when (i) {
                        // Zero ends the chain: nothing is posted again, the button gets the resend
                        // label and is enabled, and count returns to 60 for the next request.
                        0 -> {
                            activity?.applicationContext?.let {
                                //应用的上下文;
                                val colorA = ContextCompat.getColor(it, R.color.white)
                                requireView().findViewById<TextView>(R.id.get_code_tv).setTextColor(colorA)
                            }
                            requireView().findViewById<TextView>(R.id.get_code_tv).isSelected = false
                            requireView().findViewById<TextView>(R.id.get_code_tv).text = "重新发送"
                            requireView().findViewById<TextView>(R.id.get_code_tv).isEnabled = true
                            count = 60
                        }
                        else -> {
                            // Nonzero: show the seconds left, switch to the countdown colour and
                            // queue the next tick on the button itself one second later.
                            requireView().findViewById<TextView>(R.id.get_code_tv).text = "$i" + " 秒后重发"
                            activity?.applicationContext?.let {
                                //应用的上下文;
                                val colorA =
                                    ContextCompat.getColor(it, R.color.text_login)
                                requireView().findViewById<TextView>(R.id.get_code_tv).setTextColor(colorA)
                            }
                            requireView().findViewById<TextView>(R.id.get_code_tv).postDelayed(runnable, 1000)
                        }
                    }

                }
                // Mirror of branch 0 for new_get_code_tv, driven by count1 and runnable1; a
                // missing view likewise drops the tick and resets count1.
                1 -> {
                    if (view == null) {
                        count1 = 60
                        return
                    }
                    val i = msg.data.getInt("count1")
                    when (i) {
                        0 -> {
                            activity?.applicationContext?.let {
                                //应用的上下文;
                                val colorA = ContextCompat.getColor(it, R.color.white)
                                requireView().findViewById<TextView>(R.id.new_get_code_tv).setTextColor(colorA)
                            }
                            requireView().findViewById<TextView>(R.id.new_get_code_tv).isSelected = false
                            requireView().findViewById<TextView>(R.id.new_get_code_tv).text = "重新发送"
                            requireView().findViewById<TextView>(R.id.new_get_code_tv).isEnabled = true
                            count1 = 60
                        }
                        else -> {
                            requireView().findViewById<TextView>(R.id.new_get_code_tv).text = "$i" + " 秒后重发"
                            activity?.applicationContext?.let {
                                //应用的上下文;
                                val colorA =
                                    ContextCompat.getColor(it, R.color.text_login)
                                requireView().findViewById<TextView>(R.id.new_get_code_tv).setTextColor(colorA)
                            }
                            requireView().findViewById<TextView>(R.id.new_get_code_tv).postDelayed(runnable1, 1000)
                        }
                    }
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.changephonefragment

    /**
     * Wires the binding variables and the title bar. The current number is shown only when a user
     * is cached; otherwise phone1_tv is left as the layout sets it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        requireView().findViewById<TextView>(R.id.center_tv).text = "更改绑定手机号"
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
        if (CacheUtil.user != null) {
            requireView().findViewById<TextView>(R.id.phone1_tv).text = "当前绑定手机号：${CacheUtil.user?.phone}"
        }
    }

    override fun createObserver() {
        // On success, writes the masked new number into each cached record that exists, then goes
        // to the main screen. On failure, only shows the error and keeps what was typed.
        changePsdViewModel.editPhone.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                //修改手机号 成功


                if (CacheUtil.user != null) {
                    val user = CacheUtil.user
                    // Only a masked form of the new number is cached, e.g. 13812345678 becomes
                    // 138****5678. substring(7, 11) needs at least 11 characters or it throws.
                    user!!.phone = requireView().findViewById<EditText>(R.id.new_phone_tv).text?.substring(0, 3) + "****" + requireView().findViewById<EditText>(R.id.new_phone_tv).text?.substring(7, 11)
                    CacheUtil.user = user
                }

                //修改成功后 修改个人信息 用户手机号
                if (CacheUtil.userDetail != null) {
                    val userRes = CacheUtil.userDetail
                    userRes!!.phone = requireView().findViewById<EditText>(R.id.new_phone_tv).text?.substring(0, 3) + "****" + requireView().findViewById<EditText>(R.id.new_phone_tv).text?.substring(7, 11)
                    CacheUtil.userDetail = userRes
                    // Raised only when the detail record was updated, so observers of
                    // eventViewModel learn that the profile changed.
                    eventViewModel.changeMe.value = true
                }

                Toast.makeText(activity, "修改成功", Toast.LENGTH_LONG).show()
                // The toast uses the activity, so it stays visible after this fragment is left.
                nav().navigateAction(R.id.action_changePsdFragmentt_to_mainfragment)

            }, {
                showMessage(it.errorMsg)
            }
            )
        })

        // Handles the new-number code request. Success only shows a toast, so the countdown keeps
        // running.
        changePsdViewModel.getCode.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                Toast.makeText(activity, "发送成功", Toast.LENGTH_LONG).show()
            }, {
                //出错时让按钮重新可点击 并提示错误
                requireView().findViewById<TextView>(R.id.new_get_code_tv).removeCallbacks(runnable1)
                // The first tick is queued on mHander and later ticks on the TextView, so
                // runnable1 is removed from both. removeMessages(1) also drops a tick message that
                // was sent but not yet handled.
                mHander.removeCallbacks(runnable1)
                mHander.removeMessages(1)
                // Reset so that the next request counts down from 60 again.
                count1 = 60
                requireView().findViewById<TextView>(R.id.new_get_code_tv).text = "重新发送"
                requireView().findViewById<TextView>(R.id.new_get_code_tv).isSelected = true
                requireView().findViewById<TextView>(R.id.new_get_code_tv).isEnabled = true
                showMessage(it.errorMsg)
            }
            )
        })

        // Same cleanup for the current-number button when the getNoCode result fails, using
        // runnable, message 0 and count.
        changePsdViewModel.getNoCode.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                Toast.makeText(activity, "发送成功", Toast.LENGTH_LONG).show()
            }, {
                //出错时让按钮重新可点击 并提示错误
                requireView().findViewById<TextView>(R.id.get_code_tv).removeCallbacks(runnable)
                mHander.removeCallbacks(runnable)
                mHander.removeMessages(0)
                count = 60
                requireView().findViewById<TextView>(R.id.get_code_tv).text = "重新发送"
                requireView().findViewById<TextView>(R.id.get_code_tv).isSelected = true
                requireView().findViewById<TextView>(R.id.get_code_tv).isEnabled = true
                showMessage(it.errorMsg)
            }
            )
        })

    }

    inner class ProxyClick {
        /**
         * Checks the fields in order and toasts only the first empty one. When all are filled, it
         * submits only if a cached user with a phone exists; otherwise it does nothing. Arguments
         * are passed as new code, new number, old code.
         */
        fun confirm() {
            when {
                requireView().findViewById<EditText>(R.id.old_code_edt).text.isNullOrEmpty() -> {
                    Toast.makeText(activity, "请输入原手机验证码", Toast.LENGTH_LONG).show()
                }
                requireView().findViewById<EditText>(R.id.new_phone_tv).text.isNullOrEmpty() -> {
                    Toast.makeText(activity, "请输入新手机号", Toast.LENGTH_LONG).show()
                }
                requireView().findViewById<EditText>(R.id.new_code_edt).text.isNullOrEmpty() -> {
                    Toast.makeText(activity, "请输入新手机号验证码", Toast.LENGTH_LONG).show()
                }
                else -> {
                    if (CacheUtil.user != null && CacheUtil.user!!.phone != null) {
                        changePsdViewModel.editPhone(
                            requireView().findViewById<EditText>(R.id.new_code_edt).text.toString(),
                            requireView().findViewById<EditText>(R.id.new_phone_tv).text.toString(),
                            requireView().findViewById<EditText>(R.id.old_code_edt).text.toString()
                        )
                    }
                }
            }
        }

        /**
         * Disables the button before the request so it can't be pressed twice, then starts the
         * countdown one second later. This request passes no number.
         */
        fun getCode() {
            requireView().findViewById<TextView>(R.id.get_code_tv).isSelected = true
            requireView().findViewById<TextView>(R.id.get_code_tv).isEnabled = false
            changePsdViewModel.getCode()
            mHander.postDelayed(runnable, 1000)
        }

        /**
         * Requires a non-empty new number but does not check its length. It then does what getCode
         * does, for new_get_code_tv, passing that number to the view model.
         */
        fun getNewCode() {
            when {
                requireView().findViewById<EditText>(R.id.new_phone_tv).text.isNullOrEmpty() -> {
                    Toast.makeText(activity, "请输入新手机号验证码", Toast.LENGTH_LONG).show()
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.new_get_code_tv).isSelected = true
                    requireView().findViewById<TextView>(R.id.new_get_code_tv).isEnabled = false
                    changePsdViewModel.getCode(requireView().findViewById<EditText>(R.id.new_phone_tv).text.toString())
                    mHander.postDelayed(runnable1, 1000)
                }
            }
        }
    }


}
