/*
 * Runs a phone-and-password login screen. A watcher on the phone field regroups digits as "xxx
 * xxxx xxxx". showOrDown restyles the login button and sets canNext once the agreement box is
 * checked, the phone field holds 13 characters and the password is not empty. ProxyClick is bound
 * into the layout and handles taps, and login only sends a request while canNext is true.
 * createObserver listens to loginResult, stores the returned user, then routes to a
 * profile-completion screen or, after a chat connection succeeds, to the main screen.
 */
package bj.android.jetpackmvvm.ui.fragment.login

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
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
import bj.android.jetpackmvvm.databinding.PsdloginfragmentBinding
import bj.android.jetpackmvvm.utils.RongIMCUtils
import bj.android.jetpackmvvm.viewmodel.state.PsdLogViewModel
import com.blankj.utilcode.util.AppUtils

class PsdLoginFragment : BaseFragment<PsdLogViewModel, PsdloginfragmentBinding>() {
    /**
     * This fragment-scoped view model sends the request and exposes loginResult, while the
     * agreement flag is read from mViewModel instead.
     */
    private val psdLogViewModel: PsdLogViewModel by viewModels()
    /**
     * Only showOrDown writes this and only login reads it, so the button's look and whether a tap
     * sends a request stay in step.
     */
    var canNext=false//是否可以登录
    override fun layoutId(): Int = R.layout.psdloginfragment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        requireView().findViewById<TextView>(R.id.center_tv).text = "登录"
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<EditText>(R.id.phone_tv).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Spaces are stripped first and re-inserted after the third and seventh digit, so
                // the text is rebuilt the same way after a paste or a delete; "13812345678"
                // becomes "138 1234 5678", 13 characters.
                val a = s.toString().trim().replace(" ", "")
                var buffer = StringBuffer(a)
                if (buffer.length > 3) {
                    buffer.insert(3, " ");
                    if (buffer.length > 7) {
                        // Index 8 is seven digits plus the first space, so with exactly seven
                        // digits this appends a trailing space, giving "138 1234 ".
                        buffer.insert(8, " ");
                    }
                }
                // Here only the full 13-character form re-evaluates the button; the password
                // watcher and the agreement switch call showOrDown on their own changes.
                if (buffer.length == 13) {
                    showOrDown()
                }
                // setText below fires this watcher again, and these early returns end that second
                // pass because the text then matches the buffer.
                if (s.toString().equals(buffer.toString())) {//一样不作处理
                    return
                } else {
                    // Comparing against the trimmed buffer ignores a trailing space, so "138 1234"
                    // is left alone rather than rewritten to "138 1234 ".
                    if (s.toString().length == buffer.toString().trim().length) {//长度相同不处理
                        return
                    }
                    requireView().findViewById<EditText>(R.id.phone_tv).setText(buffer)
                    // Puts the cursor after the last character of the reformatted text.
                    requireView().findViewById<EditText>(R.id.phone_tv)
                        .setSelection(buffer.length)//光标到最后
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        requireView().findViewById<EditText>(R.id.psd_edt).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Any password change re-evaluates the button, since a non-empty password is
                    // one of its conditions.
                    showOrDown()
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Tag 1 marks the password as hidden and 2 as shown, and showPsd flips between the two.
        requireView().findViewById<ImageView>(R.id.show_iv).tag = 1

    }

    /**
     * 根据协议勾选和输入内容切换登录按钮状态
     */
    fun showOrDown() {
        // 13 is eleven digits plus the two inserted spaces. The text color is only set while an
        // activity is attached, but the background changes either way.
        if (mViewModel.isXiYi.get() && requireView().findViewById<EditText>(R.id.phone_tv).text.length == 13 && requireView().findViewById<EditText>(
                R.id.psd_edt
            ).text.isNotEmpty()
        ) {
            canNext = true
            activity?.applicationContext?.let {
                requireView().findViewById<TextView>(R.id.login_tv).setTextColor(ContextCompat.getColor(it, R.color.text_login))
            }
            requireView().findViewById<TextView>(R.id.login_tv).setBackgroundResource(R.drawable.boder_all_black_27)
        } else {
            canNext = false
            activity?.applicationContext?.let {
                requireView().findViewById<TextView>(R.id.login_tv).setTextColor(ContextCompat.getColor(it, R.color.white))
            }
            requireView().findViewById<TextView>(R.id.login_tv).setBackgroundResource(R.drawable.boder_all_gray_27)
        }
    }

    override fun createObserver() {
        psdLogViewModel.loginResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // The user is cached and published to appViewModel before any navigation happens.
                CacheUtil.setUser(it)
                appViewModel.userinfo.value = it
                // Checks run in order and the first match wins: an is_update of 0 or a sex of 0
                // goes to the sex screen, then an empty avatar, then a city_code of 0. Only a
                // profile passing all of them reaches the chat connection.
                if (it.is_update == 0) {
                    //需要更新信息
                    nav().navigateAction(R.id.action_psdLoginFragment_to_changeSexFragment)
                } else {
                    if (it.sex == 0) {
                        nav().navigateAction(R.id.action_psdLoginFragment_to_changeSexFragment)
                    } else if (it.avatar.isEmpty()) {//头像为空让完善信息
                        nav().navigateAction(R.id.action_psdLoginFragment_to_completeFragment)
                    } else if (it.city_code == 0) {
                        nav().navigateAction(R.id.action_psdLoginFragment_to_fillInFragment)
                    } else {
                        // This connects with the user's rc value. The login flags are set and the
                        // main screen opened only in the success callback, and on failure the user
                        // stays here with a toast.
                        RongIMCUtils.RongIM_Connect(it.rc, object : RongIMCUtils.CallBack {
                            override fun onclick(isSuccess: Boolean) {
                                if (isSuccess) {
                                    eventViewModel.login.value = true
                                    eventViewModel.changeMe.value=true
                                    CacheUtil.setIsLogin(true)
                                    nav().navigateAction(R.id.action_psdLoginFragment_to_mainFragment)
                                } else {
                                    Toast.makeText(activity, "融云初始化失败", Toast.LENGTH_LONG).show()
                                }
                            }
                        })

                    }
                }
            }, {
                // The failure branch of parseState shows the error text carried by the result.
                showMessage(it.errorMsg)
            })
        })

    }

    /**
     * initView assigns an instance to the binding's click variable, so the layout calls these
     * methods and reads the listener.
     */
    inner class ProxyClick {
        /**
         * 协议选择
         */
        var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener = object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // The flag is stored before showOrDown runs, because showOrDown reads it back.
                mViewModel.isXiYi.set(isChecked)
                showOrDown()
            }
        }

        fun login() {
            if(canNext){
                // Spaces are stripped from both fields, so "138 1234 5678" is sent as
                // "13812345678". The device model, the cached IMEI and the app version name are
                // sent along with them.
                psdLogViewModel.psdLogin(
                    requireView().findViewById<EditText>(R.id.phone_tv).text.toString().trim()
                        .replace(" ", ""), requireView().findViewById<EditText>(
                        R.id.psd_edt
                    ).text.toString().trim().replace(" ", ""), Build.MODEL, CacheUtil.getImei(),
                    AppUtils.getAppVersionName()
                )
            }else{
                Toast.makeText(activity,"请填写完整登录信息",Toast.LENGTH_LONG).show()
            }
        }

        /**
         * 去注册
         */
        fun goPsdLogin() {

            nav().navigate(R.id.action_psdLoginFragment_to_registerFrgment)

        }

        /**
         * 去忘记密码
         */
        fun goForget() {

            nav().navigateAction(R.id.action_psdLoginFragment_to_forgetPsdFragment)

        }

        /**
         * Both agreement links open the same web screen and differ only in the "type" argument.
         */
        fun yxXieYi() {
            var bundle = Bundle()
            bundle.putString("type", "yxXieYi")
            nav().navigateAction(R.id.action_psdLoginFragment_to_webFragment, bundle)
        }

        fun yongHuXieYi() {
            var bundle = Bundle()
            bundle.putString("type", "yongHuXieYi")
            nav().navigateAction(R.id.action_psdLoginFragment_to_webFragment, bundle)
        }

        fun showPsd() {
            // Tag 2 means the password is visible, so this branch hides it again.
            if (requireView().findViewById<ImageView>(R.id.show_iv).tag == 2) {
                requireView().findViewById<ImageView>(R.id.show_iv).tag = 1
                //隐藏密码
                requireView().findViewById<EditText>(R.id.psd_edt).transformationMethod =
                    PasswordTransformationMethod.getInstance()
                // After the transformation changes, the cursor is put back at the end of the text.
                requireView().findViewById<EditText>(R.id.psd_edt)
                    .setSelection(requireView().findViewById<EditText>(R.id.psd_edt).text.toString().length)
                requireView().findViewById<ImageView>(R.id.show_iv).setImageResource(R.mipmap.bishangyanjing)

            } else {
                // HideReturnsTransformationMethod shows the password characters as plain text.
                requireView().findViewById<ImageView>(R.id.show_iv).tag = 2
                //显示密码
                requireView().findViewById<EditText>(R.id.psd_edt).transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                requireView().findViewById<EditText>(R.id.psd_edt)
                    .setSelection(requireView().findViewById<EditText>(R.id.psd_edt).text.toString().length)
                requireView().findViewById<ImageView>(R.id.show_iv).setImageResource(R.mipmap.dakaiyanjing)

            }
        }
    }
}
