/*
 * A phone-and-SMS-code login screen: it shows the typed number as 3-4-4 groups, restyles the
 * get-code and login buttons as the number, the code and the agreement checkbox change, requests a
 * code, runs a resend countdown, and logs in. Text watchers and the checkbox listener in
 * ProxyClick only change button styles, while ProxyClick.getCode and login send the requests
 * through RequestLoginRegisterViewModel. createObserver reacts to the getCode and loginResult
 * results. The countdown is shared between runnable and mHander through the count field: a
 * successful code request posts runnable, runnable messages mHander, and mHander reposts runnable
 * until it gets 0.
 */
package bj.android.jetpackmvvm.ui.fragment.login

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.widget.CompoundButton
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.databinding.FragmentPhoneLoginBinding
import bj.android.jetpackmvvm.utils.RongIMCUtils
import bj.android.jetpackmvvm.viewmodel.request.RequestLoginRegisterViewModel
import bj.android.jetpackmvvm.viewmodel.state.LoginRegisterViewModel

import com.blankj.utilcode.util.AppUtils

import kotlinx.android.synthetic.main.fragment_phone_login.*

class RegisterFrgment :
    BaseFragment<LoginRegisterViewModel, FragmentPhoneLoginBinding>() {
    //介入viewModel 请求
    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    //用来保存数据 ，能缓存数据
    internal val loginRegisterViewModel: LoginRegisterViewModel by viewModels()

    // Seconds left on the resend countdown. The runnable reads it and then decrements it. It goes
    // back to 60 when a tick carrying 0 is handled or a tick is dropped.
    private var count = 60

    override fun layoutId(): Int = R.layout.fragment_phone_login

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        //设置标题
        center_tv.text = "登录"
        back_iv.setOnClickListener {
            nav().navigateUp()
        }
        //验证手机号码
        phone_tv.addTextChangedListener(@SuppressLint("SetTextI18n")
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //过滤空格
                val trim = s.toString().trim().replace(" ", "")
                val stringBuffer = StringBuffer(trim)
                if (stringBuffer.length > 0) {
                    phone_tv.paint.setFakeBoldText(true)
                    phone_tv.postInvalidate()
                } else {
                    phone_tv.paint.setFakeBoldText(false)
                    phone_tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                // Worked example for 11 digits "13800138000": the length is 11 > 3, so a space
                // goes at index 3 to give "138 00138000" (12). That is > 7, so a space goes at
                // index 8 to give "138 0013 8000" (13).
                if (stringBuffer.length > 3)
                    stringBuffer.insert(3, " ")
                if (stringBuffer.length > 7)
                    stringBuffer.insert(8, " ")
                // A length of 13 means a full 11-digit number plus its two separators, so only
                // then does the get-code button take the dark style.
                if (stringBuffer.length == 13) {
                    this@RegisterFrgment.activity?.let {
                        get_code_tv.setTextColor(ContextCompat.getColor(it.applicationContext, R.color.text_login))
                    }
                    get_code_tv.setBackgroundResource(R.drawable.boder_all_black_27)
                } else {
                    this@RegisterFrgment.activity?.let {
                        get_code_tv.setTextColor(ContextCompat.getColor(it.applicationContext, R.color.white))
                    }
                    get_code_tv.setBackgroundResource(R.drawable.boder_all_gray_27)
                }

                // The login button is dark only when the number is complete, isXiYi is set and a
                // code is typed. The code watcher and the checkbox listener repeat this rule, so a
                // change must be made in all three places.
                if (stringBuffer.length == 13 && loginRegisterViewModel.isXiYi.get() && code_edt.text.length > 0) {
                    this@RegisterFrgment.activity?.let {
                        it.applicationContext?.let { context ->
                            login_tv.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.text_login
                                )
                            )
                        }
                    }
                    login_tv.setBackgroundResource(R.drawable.boder_all_black_27)
                } else {
                    this@RegisterFrgment.activity?.let {
                        it.applicationContext?.let { context ->
                            login_tv.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.white
                                )
                            )
                        }
                    }
                    login_tv.setBackgroundResource(R.drawable.boder_all_gray_27)
                }

                // setText below fires this watcher again, but the second pass formats to the same
                // string, so the rewrite stops after one round.
                if (s.toString() != stringBuffer.toString()) {
                    // Lets backspace remove a trailing separator. Deleting from "138 0013 " gives
                    // s = "138 0013" (8), which formats to "138 0013 ". Its trimmed length is also
                    // 8, so the field is left alone instead of getting the space back.
                    if (s.toString().length == stringBuffer.toString().trim().length) return
                    phone_tv.setText(stringBuffer)
                    // After a rewrite the cursor is put at the end, because setText would
                    // otherwise move it.
                    phone_tv.setSelection(stringBuffer.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        //验证码有输入时 可以让登录按钮放开
        code_edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length > 0) {
                        code_edt.paint.setFakeBoldText(true)
                        code_edt.postInvalidate()
                    } else {
                        code_edt.paint.setFakeBoldText(false)
                        code_edt.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
                if (s != null) {
                    // Checks phone_tv's formatted text, so 13 here also means 11 digits plus the
                    // two separators added by the phone watcher.
                    if (phone_tv.text.length == 13 && loginRegisterViewModel.isXiYi.get() && code_edt.text.length > 0) {
                        this@RegisterFrgment.activity?.let {
                            it.applicationContext?.let { context ->
                                login_tv.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_login
                                    )
                                )
                            }
                        }
                        login_tv.setBackgroundResource(R.drawable.boder_all_black_27)
                    } else {
                        this@RegisterFrgment.activity?.let {
                            it.applicationContext?.let { context ->
                                login_tv.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                            }
                        }
                        login_tv.setBackgroundResource(R.drawable.boder_all_gray_27)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

    }

    override fun createObserver() {
        requestLoginRegisterViewModel.getCode.observe(viewLifecycleOwner, Observer { resultState ->

            resultState.parseState({
                // On success the first countdown tick runs one second later, with count at 60.
                mHander.postDelayed(runnable, 1000)

                showMessage("发送成功")
            }, {
                // getCode() disabled and selected the button before the request, so a failure has
                // to undo both or the user could never retry.
                get_code_tv.isSelected = false
                get_code_tv.isEnabled = true
                // One exact server message is swapped for a shorter toast, and any other error is
                // shown as received.
                if (it.errorMsg == "Phone手机号码格式不正确") {
                    Toast.makeText(this@RegisterFrgment.activity, "手机号格式不正确", Toast.LENGTH_LONG).show()

                } else {
                    showMessage(it.errorMsg)
                }

            })
        })

        // The user is cached and published to appViewModel before any routing, so later screens
        // see it whichever branch runs.
        requestLoginRegisterViewModel.loginResult.observe(viewLifecycleOwner, Observer { resultState ->
            resultState.parseState({
                //缓存好用户信息
                CacheUtil.setUser(it)
                //登录成功改变treeId
                CacheUtil.setTreeId("")
                CacheUtil.setConverIdList()
                //改变记录的时间
                CacheUtil.setLastNumTime("")
                appViewModel.userinfo.value = it
                // The checks run in order, so the first missing item wins. is_update == 0 or sex
                // == 0 leads to the sex screen, an empty avatar to the complete screen, and
                // city_code == 0 to the fill-in screen. Only a fully filled profile goes on to the
                // RongIM connect.
                if (it.is_update == 0) {
                    nav().navigateAction(R.id.action_registerFrgment_to_changeSexFragment)
                } else if (it.sex == 0) {
                    nav().navigateAction(R.id.action_registerFrgment_to_changeSexFragment)
                } else if (it.avatar.isEmpty()) {
                    nav().navigateAction(R.id.action_registerFrgment_to_completeFragment)
                } else if (it.city_code == 0) {
                    nav().navigateAction(R.id.action_registerFrgment_to_fillInFragment)
                } else {
                    // The login flags and the move to the main screen happen only in the success
                    // callback. On failure a toast is shown and the screen stays put, with the
                    // user already cached.
                    RongIMCUtils.RongIM_Connect(it.rc, object : RongIMCUtils.CallBack {
                        override fun onclick(isSuc: Boolean) {
                            if (isSuc) {
                                //通知me 改变我的可视状态
                                eventViewModel.login.value = true
                                eventViewModel.changeMe.value = true
                                CacheUtil.setIsLogin(true)
                                nav().navigateAction(R.id.action_registerFrgment_to_mainFragment)
                            } else {
                                Toast.makeText(this@RegisterFrgment.activity, "融云初始化失败", Toast.LENGTH_LONG).show()
                            }
                        }

                    })
                }
            }, {
                showMessage(it.errorMsg)
            })
        })
    }


    // Click handlers and the checkbox listener that the data-binding layout reaches through
    // mDatabind.click.
    inner class ProxyClick {
        /**
         * Both agreement links open the same web fragment and differ only in the "type" string put
         * in the bundle.
         */
        fun yxXieYi() {
            val bundle = Bundle()
            bundle.putString("type", "yxXieYi")
            nav().navigateAction(R.id.action_registerFrgment_to_webFragment, bundle)

        }

        fun yongHuXieYi() {
            val bundle = Bundle()
            bundle.putString("type", "yongHuXieYi")
            nav().navigateAction(R.id.action_registerFrgment_to_webFragment, bundle)
        }

        /**
         * p1 is the new checked state, which is stored in isXiYi. login() reads isXiYi as its
         * gate, and the button styling reads it too. This check uses >= 13 where the watchers use
         * == 13.
         */
        var onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { p0, p1 ->
            loginRegisterViewModel.isXiYi.set(p1)
            if (code_edt.text.length > 0 && phone_tv.text.length >= 13 && loginRegisterViewModel.isXiYi.get()) {
                this@RegisterFrgment.activity?.let {
                    it.applicationContext?.let { context ->
                        login_tv.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.text_login
                            )
                        )
                    }
                }
                login_tv.setBackgroundResource(R.drawable.boder_all_black_27)
            } else {
                this@RegisterFrgment.activity?.let {
                    it.applicationContext?.let { context ->
                        login_tv.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    }
                }
                login_tv.setBackgroundResource(R.drawable.boder_all_gray_27)
            }
        }

        fun getCode() {
            // With the phone watcher's formatting, a complete number is 13 characters, so anything
            // of 12 or fewer is rejected before any request is made.
            if (phone_tv.text.length <= 12) {
                Toast.makeText(this@RegisterFrgment.activity?.applicationContext, "手机号输入错误", Toast.LENGTH_LONG).show()
                return
            }
            // The button stays disabled until the getCode observer handles a failure or the
            // countdown reaches 0.
            get_code_tv.isSelected = true
            get_code_tv.isEnabled = false
            requestLoginRegisterViewModel.getCode(phone_tv.text.toString().trim().replace(" ", ""))

        }

        //进行登录
        fun login() {
            // Nothing is checked or sent until the agreement box is ticked.
            if (loginRegisterViewModel.isXiYi.get()) {
                if (phone_tv.text.length <= 12) {
                    Toast.makeText(this@RegisterFrgment.activity?.applicationContext, "手机号输入错误", Toast.LENGTH_LONG).show()
                    return
                }
                if (code_edt.text.length == 0) {
                    showMessage("请输入验证码")
                    return
                }
                // Spaces are removed from both fields. The device model, the IMEI cached in
                // CacheUtil and the app version name are sent along with them.
                requestLoginRegisterViewModel.login(
                    phone_tv.text.toString().trim().replace(" ", ""),
                    code_edt.text.toString().trim().replace(" ", ""),
                    Build.MODEL, CacheUtil.getImei(), AppUtils.getAppVersionName()
                )

            } else {
                showMessage("请同意用户隐私协议")
            }
        }

        fun goPsdLogin() {
            nav().navigateAction(R.id.action_registerFrgment_to_psdLoginFragment)

        }
    }
    //改变1秒一次 赋值给handler
    var runnable: Runnable = object : Runnable {
        // Each run sends a single message, and the chain goes on only because the handler posts
        // this runnable again.
        override fun run() {
            val obtain = Message()
            obtain.what = 0
            var bundle = Bundle()
            // count-- puts the current value in the bundle and then decrements the field. The
            // ticks therefore carry 60, 59, …, 1, which is shown as seconds, and then 0, which
            // ends the countdown.
            bundle.putInt("count", count--)
            obtain.setData(bundle)
            // The handler runs on the main looper, so the view updates in handleMessage happen on
            // the UI thread.
            mHander.sendMessage(obtain)


        }

    }

    // Bound to the main looper so that messages from runnable are handled where views may be
    // touched.
    var mHander = object : Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            // Only message code 0, the countdown tick, is handled, and anything else is ignored.
            when (msg.what) {
                0 -> {
                    // While the fragment is not visible the message is dropped. No new tick is
                    // scheduled, and count is reset to 60 for the next countdown.
                    if (!isVisible) {
                        this@RegisterFrgment.count = 60
                        return
                    }
                    // This local count shadows the field, and it holds the value the runnable put
                    // in the bundle before it decremented.
                    var count = msg.data.getInt("count")
                    if (count != 0) {

                        get_code_tv.text = "$count s"
                        this@RegisterFrgment.activity?.let {
                            get_code_tv.setTextColor(ContextCompat.getColor(it.applicationContext, R.color.text_login))
                        }
                        get_code_tv.setBackgroundResource(R.drawable.boder_all_gray_27)
                        // The next tick is posted through the button view, not mHander, but it
                        // still runs the same runnable one second later.
                        get_code_tv.postDelayed(runnable, 1000)
                    } else {
                        get_code_tv.setBackgroundResource(R.drawable.boder_all_black_27)
                        this@RegisterFrgment.activity?.let {
                            get_code_tv.setTextColor(ContextCompat.getColor(it.applicationContext, R.color.text_login))
                        }
                        get_code_tv.isSelected = false
                        // At 0 the button is re-enabled with its resend label, so the user can
                        // request another code.
                        get_code_tv.text = "重新发送"
                        get_code_tv.isEnabled = true
                        // Setting count back to 60 makes the next successful request start a full
                        // countdown.
                        this@RegisterFrgment.count = 60
                    }
                }
            }

        }
    }
}
