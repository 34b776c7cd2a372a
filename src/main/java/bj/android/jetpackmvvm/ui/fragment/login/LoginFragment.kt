/*
 * Drives a one-tap phone-number login screen. initView binds the layout and calls sdkInit, which
 * builds the token listener and the auth helper. It then creates the auth-page UI config, passing
 * a listener for switching to another login route. While is_first is true, onResume opens the auth
 * page and asks for a token. A success code sends that token to registerMobile, and createObserver
 * turns the result into a cached user and a navigation target chosen from profile fields. A
 * failure code either finishes the activity or shows a phone-input popup. can_click limits when
 * the other-login route may navigate.
 */
package bj.android.jetpackmvvm.ui.fragment.login

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.CustomXmlConfig
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.BaseUIConfig
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.databinding.FragmentLoginBinding
import bj.android.jetpackmvvm.ui.popwindows.LoginPopwindows
import bj.android.jetpackmvvm.utils.RongIMCUtils
import bj.android.jetpackmvvm.viewmodel.request.RequestLoginRegisterViewModel
import bj.android.jetpackmvvm.viewmodel.state.LoginRegisterViewModel
import com.blankj.utilcode.util.AppUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

class LoginFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginBinding>() {
    /**
     * Assigned by getInstance in both sdkInit and oneKeyLogin, always with mTokenResultListener,
     * and used by both listeners and by the observer in createObserver.
     */
    var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    var loginpopwindows: LoginPopwindows? = null
    private var mTokenResultListener: TokenResultListener? = null
    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    /** 用于开取授权页的UI管理类  */
    private var mUIConfig: BaseUIConfig? = null
    /**
     * Stays false until a token callback sets it. Before then, OtherLogin only closes the auth
     * page and does not navigate.
     */
    private var can_click = false
    /**
     * Flipped, not cleared, by OtherLogin and by a successful registration, so a second flip turns
     * auto login back on.
     */
    var is_first = true//为 true 时 onResume 会执行一键登录
    var customListener: CustomXmlConfig.CustomListener? = null//用来处理其他方式登录
    override fun layoutId(): Int {
        return R.layout.fragment_login
    }

    override fun initView(savedInstanceState: Bundle?) {
        //绑定布局 ProxyClick 是下面的创建的内部类
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        // Must run before BaseUIConfig.init, because that call is handed mPhoneNumberAuthHelper,
        // which sdkInit creates.
        sdkInit("YOUR_AUTH_SDK_SECRET_INFO")
        customListener = object : CustomXmlConfig.CustomListener {
            override fun OtherLogin() {
                //其他方式登录
                is_first = !is_first
                mPhoneNumberAuthHelper!!.hideLoginLoading() //关闭加载窗口
                mPhoneNumberAuthHelper!!.quitLoginPage() //退出授权页
                if (mPhoneNumberAuthHelper != null) {
                    mPhoneNumberAuthHelper!!.setAuthListener(null) //把监听置空
                }
                if (can_click) {
                    nav().navigateAction(R.id.action_loginFragment_to_registerFrgment)
                }
            }
        }
        // Built only here, and oneKeyLogin dereferences it with !!, so initView must have run
        // before onResume.
        mUIConfig =
            BaseUIConfig.init(activity, mPhoneNumberAuthHelper, customListener)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the fragment, so the auth page and token request repeat
        // until is_first is flipped.
        if (is_first) {
            oneKeyLogin()
        }
    }

    private fun oneKeyLogin() {
        mPhoneNumberAuthHelper =
            PhoneNumberAuthHelper.getInstance(activity, mTokenResultListener)
        mPhoneNumberAuthHelper!!.checkEnvAvailable(2)
        //一键登录
        mUIConfig!!.configAuthPage()
        // Asks for a token with a timeout of 3000. The answer arrives later through onTokenSuccess
        // or onTokenFailed in mTokenResultListener.
        getLoginToken(3000)
    }

    private fun getLoginToken(timeout: Int) {
        mPhoneNumberAuthHelper!!.getLoginToken(activity, timeout)
    }

    inner class ProxyClick {
        /**
         * Mirrors the checkbox state into mViewModel.isXiYi so the bound layout can react to it.
         */
        var onCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                mViewModel.isXiYi.set(isChecked)
            }

        fun login() {
        }

        //跳转注册页面
        fun goPsdLogin() {
            nav().navigateAction(R.id.action_loginFragment_to_registerFrgment)
        }
    }

    /**
     * 初始化SDK
     *
     * @param secretInfo
     */
    private fun sdkInit(secretInfo: String) {
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                Log.v("this", "onTokenSuccess=$s")
                try {
                    val ret = TokenRet.fromJson(s)
                    // On "600001" the phone input and the xieyi layout are hidden and the
                    // other-login route is unlocked, but nothing is sent to the server.
                    if ("600001" == ret.code) {
                        val phone_tv = requireView().findViewById<EditText>(R.id.phone_tv)
                        phone_tv.visibility = View.GONE
                        val xieyi_layout =
                            requireView().findViewById<RelativeLayout>(R.id.xieyi_layout)
                        xieyi_layout.visibility = View.GONE
                        can_click = true
                    }
                    // On "600000" the token is sent with the device model, cached IMEI and app
                    // version. The reply comes back through registerMobileResult in
                    // createObserver.
                    if ("600000" == ret.code) {
                        can_click = true
                        requestLoginRegisterViewModel.registerMobile(
                            ret.token,
                            Build.MODEL,
                            CacheUtil.getImei(),
                            AppUtils.getAppVersionName()
                        )
                    }
                } catch (e: Exception) {
                    // A parse error is only printed, so can_click and the views stay as they were.
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(s: String) {
                Log.v("this", "onTokenFailed=$s")
                try {
                    // Set before parsing, so even a failure string that cannot be parsed unlocks
                    // the other-login route.
                    can_click = true
                    val ret = TokenRet.fromJson(s)
                    // "700000" closes the hosting activity. Any other code opens the phone popup,
                    // but only while the fragment is visible.
                    if ("700000" == ret.code) {
                        activity?.finish()
                    } else {
                        //弹输入框
                        if (isVisible) {
                            showInputPopup()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                //把监听置空
                if (mPhoneNumberAuthHelper != null) {
                    // The listener is detached after every failure, whichever branch ran.
                    mPhoneNumberAuthHelper!!.setAuthListener(null)
                }
            }
        }
        mPhoneNumberAuthHelper =
            PhoneNumberAuthHelper.getInstance(activity, mTokenResultListener)
        mPhoneNumberAuthHelper!!.reporter.setLoggerEnable(true)
        mPhoneNumberAuthHelper!!.setAuthSDKInfo(secretInfo)
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so results arriving after the view is destroyed are not
        // delivered.
        requestLoginRegisterViewModel.registerMobileResult.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                //请求成功的回调 onSuccess, 失败的回调 onFailed
                parseState(resultState, {
                    // The user is cached and published to appViewModel before the auth page is
                    // closed and any navigation happens.
                    CacheUtil.setUser(it)
                    appViewModel.userinfo.value = it
                    mPhoneNumberAuthHelper!!.hideLoginLoading() //关闭加载窗口
                    mPhoneNumberAuthHelper!!.quitLoginPage() //退出授权页
                    if (mPhoneNumberAuthHelper != null) {
                        mPhoneNumberAuthHelper!!.setAuthListener(null) //把监听置空
                    }
                    // Routing checks one field at a time. is_update() 0 goes to change-sex.
                    // Otherwise the first missing field decides: sex 0, then an empty avatar, then
                    // city_code 0. For example, is_update 1, sex 1, a non-empty avatar and
                    // city_code 0 lead to fillIn.
                    if (it.is_update() == 0) {
                        //跳转更新个人信息页面
                        is_first = !is_first
                        nav().navigateAction(R.id.action_loginFragment_to_changeSexFragment)
                    } else {
                        is_first = !is_first
                        /** 表名已经填写基本信息了  */
                        if (it.sex == 0) {
                            nav().navigateAction(R.id.action_loginFragment_to_changeSexFragment)
                        } else if (it.avatar.isEmpty()) {
                            nav().navigateAction(R.id.action_loginFragment_to_completeFragment)
                        } else if (it.city_code == 0) {
                            nav().navigateAction(R.id.action_loginFragment_to_fillInFragment)
                        } else {
                            // Only when every profile field is filled is the connection made with
                            // it.rc; the login state is set from its callback.
                            RongIMCUtils.RongIM_Connect(it.rc, object : RongIMCUtils.CallBack {
                                override fun onclick(check: Boolean) {
                                    if (check) {
                                        // The event flags and the persisted login flag are set
                                        // only when the callback reports true. On false the user
                                        // stays on this screen and sees a toast.
                                        eventViewModel.login.value = true
                                        eventViewModel.changeMe.value = true
                                        CacheUtil.setIsLogin(true)
                                        nav().navigateAction(R.id.action_loginFragment_to_mainfragment)
                                    } else {
                                        Toast.makeText(
                                            activity,
                                            "融云初始化失败",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            })
                        }
                    }
                }, {
                    //请求失败
                    showMessage(it.errorMsg)
                })
            })
    }

    //弹出手机号验证登录
    private fun showInputPopup() {
        if (loginpopwindows != null) {
            // The early return keeps at most one popup showing at a time.
            if (loginpopwindows!!.isShowing) return
        }
        // This local shadows the field. It is copied into the field below so that a later call and
        // onPause can reach the same popup.
        val loginpopwindows = context?.let {
            LoginPopwindows(
                it,
                this.requireView().findViewById(R.id.login_layout)
            )
        }

        if (loginpopwindows == null) {
            throw NullPointerException()
        } else {
            this.loginpopwindows = loginpopwindows
            this.loginpopwindows!!.setListeren(object : LoginPopwindows.MyInterface {
                override fun poo() {
                    // The popup's callback navigates to the register screen without checking
                    // can_click.
                    nav().navigateAction(R.id.action_loginFragment_to_registerFrgment)
                }
            })
        }
    }


    override fun onPause() {
        super.onPause()
        // Dismissed on pause so the popup does not stay on screen once the fragment is no longer
        // in front.
        loginpopwindows?.dismiss()
    }

}
