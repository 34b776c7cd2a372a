/*
 * Runs a forgotten-password screen: the user types a phone number, which is reformatted as "XXX
 * XXXX XXXX", asks for an SMS code, enters a new password and submits. Text watchers and the
 * agreement checkbox restyle the get-code and submit buttons, and showOrDown keeps canNext in step
 * with the fields. ProxyClick handlers, bound through data binding, call the view model, and
 * createObserver reacts to each result. A Handler and Runnable pair drives a 60-second resend
 * countdown that starts only after a code request succeeds.
 */
package bj.android.jetpackmvvm.ui.fragment.login

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.databinding.ForgetpsdfragmentBinding
import bj.android.jetpackmvvm.viewmodel.state.ForgetPsdViewModel
import com.blankj.utilcode.util.StringUtils
import kotlinx.android.synthetic.main.forgetpsdfragment.*

class ForgetPsdFragment : BaseFragment<ForgetPsdViewModel, ForgetpsdfragmentBinding>() {

    private val forgetPsdViewModel by viewModels<ForgetPsdViewModel>()
    // Seconds left in the resend countdown; the runnable reads it and then decrements it, and it
    // is reset to 60 when the countdown ends or the screen is hidden.
    private var count = 60           //倒计时
    // True only when the last showOrDown call found every field filled and the agreement checked;
    // login() refreshes it before reading it.
    var canNext = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()

        center_tv.text = "忘记密码"
        // Tag 1 means the password is masked and 2 means it is shown; showPsd toggles between
        // them.
        show_iv.tag = 1

        back_iv.setOnClickListener {
            nav().navigateUp()
        }

        //监听输入同时改变button背景
        phone_tv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val s = s.toString()

                // Spaces are stripped so the grouping is rebuilt from bare digits on every edit,
                // whatever spaces the user typed or deleted.
                val contents = s.trim().replace(" ", "")
                val sb = StringBuffer(contents)
                // Example: "13812345678" becomes "138 12345678" (12 chars), then "138 1234 5678"
                // (13 chars). Seven digits "1381234" give "138 1234 " with a trailing space, which
                // is why the trim check below exists.
                if (sb.length > 3) {
                    sb.insert(3, " ")

                    if (sb.length > 7) {
                        sb.insert(8, " ")
                    }
                }

                // Thirteen characters means 11 digits plus two spaces, the only length that styles
                // the get-code button as active.
                if (sb.length == 13) {
                    activity?.let {
                        get_code_tv.setTextColor(ContextCompat.getColor(it.applicationContext, R.color.text_login))
                    }
                    get_code_tv.setBackgroundResource(R.drawable.boder_all_black_27)
                } else {
                    activity?.let {
                        get_code_tv.setTextColor(
                            ContextCompat.getColor(
                                it.applicationContext,
                                R.color.white
                            )
                        )
                    }
                    get_code_tv.setBackgroundResource(R.drawable.boder_all_gray_27)
                }
                // The submit button looks active here only with a full number, the agreement
                // checked and a non-empty code; unlike showOrDown, the password field is not
                // checked.
                if (sb.length == 13 && forgetPsdViewModel.isXiYi.get()) {
                    if (code_edt.text.isNotEmpty()) {
                        activity?.applicationContext?.let {
                            login_tv.setTextColor(ContextCompat.getColor(it, R.color.text_login))
                        }
                        login_tv.setBackgroundResource(R.drawable.boder_all_black_27)
                    } else {
                        activity?.applicationContext?.let {
                            login_tv.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.white
                                )
                            )
                        }
                        login_tv.setBackgroundResource(R.drawable.boder_all_gray_27)
                    }
                } else {
                    activity?.applicationContext?.let {
                        login_tv.setTextColor(ContextCompat.getColor(it, R.color.white))
                    }
                    login_tv.setBackgroundResource(R.drawable.boder_all_gray_27)
                }

                // setText below fires this watcher again; these two returns end that loop once the
                // text already has the spaced form, with or without a trailing space.
                if (s == sb.toString()) return

                if (s == sb.toString().trim()) return

                // Replacing the text moves the caret, so it is put back at the end to let typing
                // continue.
                phone_tv.setText(sb)
                phone_tv.setSelection(sb.length)
            }
        })
        psd_edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Restyles the submit button and updates canNext on every password edit.
                    showOrDown()
                }
            }
        })
        code_edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                showOrDown()
            }
        })

    }

    override fun layoutId() = R.layout.forgetpsdfragment

    override fun createObserver() {
        // On success, shows a "changed, please log in again" toast and leaves the screen; on
        // failure, shows the server message.
        forgetPsdViewModel.forPsd.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                Toast.makeText(activity, "修改成功，请重新登录", Toast.LENGTH_LONG).show()
                nav().navigateUp()
            }, {
                showMessage(it.errorMsg)
            })
        })
        forgetPsdViewModel.getCode.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // The first countdown tick runs one second after the code is sent.
                mHander.postDelayed(runnable, 1000)
                showMessage("发送成功")
            }, {
                // Re-enables the button so the user can retry; one specific format error is
                // replaced by a shorter toast.
                get_code_tv.isSelected = false
                get_code_tv.isEnabled = true
                if (it.errorMsg == "Phone手机号码格式不正确") {
                    Toast.makeText(activity, "手机号格式不正确", Toast.LENGTH_LONG).show()
                } else {
                    showMessage(it.errorMsg)
                }
            })
        })
    }

    // Its instance is bound to the layout as click in initView, so the layout calls these
    // handlers.
    inner class ProxyClick {
        fun getCode() {
            // Twelve characters or fewer means the number is incomplete; otherwise the button is
            // disabled and selected until the request fails or the countdown ends, and spaces are
            // removed before sending.
            if (phone_tv.text.length <= 12) {
                Toast.makeText(activity?.applicationContext, "手机号输入错误", Toast.LENGTH_LONG)
                    .show()
            } else {
                get_code_tv.isSelected = true
                get_code_tv.isEnabled = false
                forgetPsdViewModel.getCode(phone_tv.text.toString().trim().replace(" ", ""))

            }
        }


        /**
         * Checks run in order: agreement, non-empty password, password format, then canNext; only
         * the first failure is reported.
         */
        fun login() {
            // Refreshes canNext from the current fields.
            showOrDown()
            if (!forgetPsdViewModel.isXiYi.get()) {
                showMessage("请同意用户隐私协议")
            } else if (StringUtils.isEmpty(psd_edt.text.toString().trim())) {
                Toast.makeText(activity?.applicationContext, "请输入新密码", Toast.LENGTH_LONG)
                    .show()
            } else if (checkPwd(psd_edt.text.toString().trim())) {
                // A valid password is sent only with a full phone number and a code.
                if (!canNext) {
                    // Tells a short phone number apart from a missing code, the two remaining
                    // reasons canNext can be false here.
                    if (phone_tv.text.length <= 12) {
                        Toast.makeText(activity?.applicationContext, "手机号输入错误", Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(activity?.applicationContext, "请输入验证码", Toast.LENGTH_LONG).show()
                    }
                    return
                }
                // Spaces are stripped from all three values, so the formatting spaces in the phone
                // number never reach the request.
                forgetPsdViewModel.forgetPassword(
                    phone_tv.text.toString().trim().replace(" ", ""),
                    psd_edt.text.toString().trim().replace(" ", ""),
                    code_edt.text.toString().trim().replace(" ", "")
                )
            } else {
                Toast.makeText(activity, "密码格式错误，6-12位，必须包含数字，英文字母", Toast.LENGTH_LONG).show()
            }
        }

        fun showPsd() {
            // Tag 2 means visible, so this branch masks the password again.
            if (show_iv.tag == 2) {
                show_iv.tag = 1
                psd_edt.transformationMethod = PasswordTransformationMethod.getInstance()
                // Changing the transformation method moves the caret, so it is set back to the
                // end.
                psd_edt.setSelection(psd_edt.text.toString().length)
                show_iv.setImageResource(R.mipmap.bishangyanjing)
            } else {
                show_iv.tag = 2
                psd_edt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                psd_edt.setSelection(psd_edt.text.toString().length)
                show_iv.setImageResource(R.mipmap.dakaiyanjing)
            }
        }

        /**
         * The checkbox writes the agreement flag before showOrDown reads it, so the button style
         * matches the new state.
         */
        var onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            forgetPsdViewModel.isXiYi.set(isChecked)
            showOrDown()
        }

        fun yxXieYi() {
            // Both agreement links open the same web destination and differ only in the "type"
            // value.
            nav().navigateAction(R.id.action_forgetPsdFragment_to_webFragment, Bundle().apply {
                putString("type", "yxXieYi")
            })
        }

        fun yongHuXieYi() {
            nav().navigateAction(R.id.action_forgetPsdFragment_to_webFragment, Bundle().apply {
                putString("type", "yongHuXieYi")
            })
        }
    }

    //判断密码规则
    fun checkPwd(str: String): Boolean {
        // Length must be 6 to 12 before the pattern is even tried.
        if (str.length < 6 || str.length > 12) {
            return false
        }
        // Rejects strings made only of letters, only of digits or only of !@#$%^&*; allowed
        // characters are letters, digits, underscore and those symbols, so "abc123" and "abc!@#"
        // pass while "abcdef" and "123456" fail.
        val regx = "^(?![a-zA-Z]+\$)(?!\\d+\$)(?![!@#\$%^&*]+\$)[a-zA-Z\\d_!@#\$%^&*]+\$"
        return str.matches(regx.toRegex())
    }

    fun showOrDown() {
        // A full formatted number (13 chars), the agreement and non-empty password and code fields
        // are all required; the password format is checked later in login().
        if (forgetPsdViewModel.isXiYi.get() && phone_tv.text.length == 13 && psd_edt.text.isNotEmpty() && code_edt.text.isNotEmpty()) {
            activity?.applicationContext?.let {
                login_tv.setTextColor(ContextCompat.getColor(it, R.color.text_login))
            }
            login_tv.setBackgroundResource(R.drawable.boder_all_black_27)
            canNext = true
        } else {
            activity?.applicationContext?.let {
                login_tv.setTextColor(ContextCompat.getColor(it, R.color.white))
            }
            login_tv.setBackgroundResource(R.drawable.boder_all_gray_27)
            canNext = false
        }
    }

    //倒计时的代码
    var runnable: Runnable = object : Runnable {
        // Sends the current value and then decrements it: the first tick carries 60 and leaves
        // count at 59.
        override fun run() {
            val message = Message()
            message.what = 0
            val newBundle = Bundle()
            newBundle.putInt("count", count--)
            message.data = newBundle
            mHander.sendMessage(message)
        }
    }
    // Bound to the main looper so the button updates below run on the UI thread.
    var mHander = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // Once the fragment is not visible, no next tick is scheduled and the
                    // countdown stops.
                    if (isVisible) {
                        val second = msg.data.getInt("count")
                        // Values 60 down to 1 are shown as the remaining seconds; the message
                        // carrying 0 ends the countdown.
                        if (second != 0) {
                            get_code_tv.text = "$second 秒后重发"
                            activity?.let {
                                get_code_tv.setTextColor(
                                    ContextCompat.getColor(
                                        it.applicationContext,
                                        R.color.text_login
                                    )
                                )
                            }
                            // Schedules the next tick through the button's own message queue, one
                            // second later.
                            get_code_tv.postDelayed(runnable, 1000)
                        } else {
                            activity?.let {
                                get_code_tv.setTextColor(
                                    ContextCompat.getColor(
                                        it.applicationContext,
                                        R.color.white
                                    )
                                )
                            }
                            // Restores the button to a clickable "resend" state and resets count,
                            // since it is -1 after the final tick.
                            get_code_tv.isSelected = false
                            get_code_tv.text = "重新发送"
                            get_code_tv.isEnabled = true
                            count = 60
                        }
                    } else {
                        // The countdown stopped early, so the next one starts from 60 again.
                        count = 60
                    }
                }
            }
        }
    }


}
