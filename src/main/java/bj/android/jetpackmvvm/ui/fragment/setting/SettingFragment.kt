/*
 * Drives the settings screen: data binding routes taps to ProxyClick, which either navigates or
 * opens a confirmation popup whose callback asks SettingViewModel to log out or close the account.
 * The view model's loginout and writeOff results come back through the observers set in
 * createObserver, which clear the cached user and login flag and disconnect RongIMClient on
 * success. Popups are kept in fields so onPause can dismiss them.
 */
package bj.android.jetpackmvvm.ui.fragment.setting

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.databinding.SettingfragmentBinding
import bj.android.jetpackmvvm.ui.popwindows.LoginOutPopwindows
import bj.android.jetpackmvvm.ui.popwindows.WritOffPopwindows
import bj.android.jetpackmvvm.viewmodel.state.SettingViewModel
import io.rong.imlib.RongIMClient

class SettingFragment : BaseFragment<SettingViewModel, SettingfragmentBinding>() {
    //>>>>>>>> 声明  <<<<<<<<
    /**
     * [settingViewModel]
     * 设置ViewModel
     */
    private val settingViewModel by viewModels<SettingViewModel>()

    /**
     * [loginOutPopwindows]
     * 退出登录弹窗
     */
    var loginOutPopwindows: LoginOutPopwindows? = null


    /**
     * [writOffPopwindows]
     * 注销账号弹窗
     */
     var writOffPopwindows: WritOffPopwindows? = null


    override fun layoutId() = R.layout.settingfragment

    override fun initView(savedInstanceState: Bundle?) {
        // Binding the view model and a ProxyClick instance lets the layout's click expressions
        // call the ProxyClick methods directly.
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        requireView().findViewById<TextView>(R.id.center_tv).text = "设置"
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
    }


    /**
     * Both observers are tied to viewLifecycleOwner, so they stop with the fragment's view;
     * parseState splits each result into a success branch and a failure branch.
     */
    override fun createObserver() {
        //退出登录
        settingViewModel.loginout.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Logout success clears the cached user and login flag and disconnects
                // RongIMClient before moving to the login screen.
                CacheUtil.setUser(null)
                CacheUtil.setIsLogin(false)
                RongIMClient.getInstance().logout()
                nav().navigate(R.id.action_settingFragment_to_LoginFragment)
            }, {
                // Only an error message exactly equal to the login-expired text also clears the
                // local session; every failure still shows its message and the fragment stays put.
                if (it.errorMsg == "登录过期") {
                    RongIMClient.getInstance().logout()
                    CacheUtil.setUser(null)
                    CacheUtil.setIsLogin(false)
                }
                showMessage(it.errorMsg)
            })
        })
        //注销账号
        settingViewModel.writeOff.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                CacheUtil.setUser(null)
                RongIMClient.getInstance().logout()
                CacheUtil.setIsLogin(false)
                // Unlike logout, a successful account write-off closes the hosting activity
                // instead of navigating.
                activity?.finish()
            }, {
                if (it.errorMsg == "登录过期") {
                    RongIMClient.getInstance().logout()
                    CacheUtil.setUser(null)
                    CacheUtil.setIsLogin(false)
                }
                showMessage(it.errorMsg)
            })
        })


    }


    override fun onPause() {
        super.onPause()
        // Dismissing any popup still referenced keeps it from staying on screen while the fragment
        // is paused.
        if (null != loginOutPopwindows) {
            loginOutPopwindows!!.dismiss()
        }

        if (null != writOffPopwindows) {
            writOffPopwindows!!.dismiss()
        }
    }

    inner class ProxyClick {
        //关于我们
        fun about() {
            nav().navigate(R.id.action_settingFragment_to_AboutFragment)
        }

        //退出登录
        fun loginOut() {
            // Each tap builds a new popup anchored on setting_layout and replaces the stored
            // reference that onPause dismisses.
            loginOutPopwindows = LoginOutPopwindows(
                activity!!,
                requireView().findViewById<LinearLayout>(R.id.setting_layout)
            )
            val interface1 = object : LoginOutPopwindows.MyInterface {
                // The popup's confirm callback only starts the request; its result reaches the
                // loginout observer.
                override fun poo() {
                    settingViewModel.loginOut()
                }
            }
            loginOutPopwindows!!.setListeren(interface1)
        }

        //注销账号
        fun writeOff() {
            writOffPopwindows = WritOffPopwindows(
                activity!!,
                requireView().findViewById<LinearLayout>(R.id.setting_layout)
            )
            val interface1 = object : WritOffPopwindows.MyInterface {
                // Confirming starts the write-off request, whose result is handled by the writeOff
                // observer.
                override fun poo() {
                    //注销
                    settingViewModel.writeOff()
                }
            }
            writOffPopwindows!!.setListeren(interface1)
        }

        //更换手机号
        fun changePhone() {
            nav().navigate(R.id.action_settingFragment_to_changePhoneFragment)
        }

        //更换密码
        fun changePsd() {
            nav().navigate(R.id.action_settingFragment_to_changePsdFragment)
        }

    }
}
