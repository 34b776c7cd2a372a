/*
 * Runs the change-password screen: it requests a verification code, blocks the code button during
 * a countdown, checks the new password locally, then sends code and password through the view
 * model and moves to the main screen on success. The countdown is a loop between a Runnable and a
 * main-looper Handler. The Runnable sends the current count and decrements it. The Handler updates
 * the button and schedules the Runnable again. The count field is the only countdown state they
 * share.
 */
package bj.android.jetpackmvvm.ui.fragment.setting

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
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
import bj.android.jetpackmvvm.databinding.ChangepsdfragmentBinding
import bj.android.jetpackmvvm.viewmodel.state.ChangePsdViewModel

class ChangePsdFragment : BaseFragment<ChangePsdViewModel, ChangepsdfragmentBinding>() {

    private val changePsdViewModel by viewModels<ChangePsdViewModel>()

    /**
     * Seconds left before the code button comes back. Each tick sends the value and then
     * decrements it, so the label shows 60 down to 1, and the button is re-enabled on the tick
     * that sends 0, about 61 seconds after the click.
     */
    private var count = 60

    /**
     * mHander is initialised after this property, which works because the lambda reads it only
     * when it runs, not when it is built.
     */
    private var runnable = Runnable {
        val message = Message()
        message.what = 0
        val data = Bundle()
        data.putInt("count", count--)
        message.data = data
        mHander.sendMessage(message)
    }

    override fun layoutId(): Int {
        return R.layout.changepsdfragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        requireView().findViewById<TextView>(R.id.center_tv).text = "更改账号密码"
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener { v ->
            nav().navigateUp()
        }
        mDatabind.click = ProxyClick()
        // The phone label is filled only when a user is cached; otherwise the layout's own text
        // stays.
        if (CacheUtil.user != null){
            requireView().findViewById<TextView>(R.id.phone1_tv).text = "当前绑定手机号：" + CacheUtil.user?.phone
        }
        // Tag 1 means the password field is masked and 2 means it is shown; showPsd reads and
        // flips this tag.
        requireView().findViewById<ImageView>(R.id.psd_show_iv).tag = 1
    }

    override fun createObserver() {

        // parseState runs the first lambda on success and the second on failure, whose error
        // carries errorMsg.
        changePsdViewModel.userEdt.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                Toast.makeText(activity, "修改成功", Toast.LENGTH_LONG).show()
                nav().navigateAction(R.id.action_changePsdFragmentt_to_mainfragment)
            }, {

                showMessage(it.errorMsg)
            })
        })

    }

    inner class ProxyClick {

        fun getCode() {
            requireView().findViewById<TextView>(R.id.get_code_tv).isSelected = true
            requireView().findViewById<TextView>(R.id.get_code_tv).isEnabled = false
            // The code is requested only when a cached user has a phone, but the countdown below
            // starts either way, so the button stays disabled for the full count.
            if (CacheUtil.user != null && CacheUtil.user!!.phone != null) {
                changePsdViewModel.getNoCode()
            }
            mHander.postDelayed(runnable, 1000)
        }

        fun confirm() {
            if (requireView().findViewById<EditText>(R.id.code_edt).text.isNullOrEmpty()){
                Toast.makeText(activity, "请输入验证码", Toast.LENGTH_LONG).show()
                return
            }

            // code_tv holds the new password, not the code. Emptiness is checked before trimming,
            // so input of only spaces passes here and then fails checkPwd once trimmed.
            if (requireView().findViewById<EditText>(R.id.code_tv).text.isNullOrEmpty()){
                Toast.makeText(activity, "请输入新密码", Toast.LENGTH_LONG).show()
                return
            }

            if (!checkPwd(requireView().findViewById<EditText>(R.id.code_tv).text.toString().trim())) {
                Toast.makeText(activity, "密码格式错误，6-12位，必须包含数字，英文字母", Toast.LENGTH_LONG).show()
                return
            }

            val map = mutableMapOf<String, String>()
            // The code is sent untrimmed, while the password is trimmed exactly as it was
            // validated by checkPwd.
            map["code"] = requireView().findViewById<EditText>(R.id.code_edt).text.toString()
            map["password"] = requireView().findViewById<EditText>(R.id.code_tv).text.toString().trim()
            changePsdViewModel.userEdt(map)
        }

        fun showPsd() {
            val tag = requireView().findViewById<ImageView>(R.id.psd_show_iv).tag
            // tag is an untyped object compared with 2, so any other value, null included, leads
            // to showing the password.
            if (tag == 2) {
                requireView().findViewById<EditText>(R.id.code_tv).transformationMethod = PasswordTransformationMethod.getInstance()
                // Moves the cursor back to the end of the text after the transformation method is
                // swapped.
                requireView().findViewById<EditText>(R.id.code_tv).setSelection(requireView().findViewById<EditText>(R.id.code_tv).text.toString().length)
                requireView().findViewById<ImageView>(R.id.psd_show_iv).setImageResource(R.mipmap.bishangyanjing)
                requireView().findViewById<ImageView>(R.id.psd_show_iv).tag = 1
            } else {
                requireView().findViewById<ImageView>(R.id.psd_show_iv).tag = 2
                requireView().findViewById<EditText>(R.id.code_tv).transformationMethod = HideReturnsTransformationMethod.getInstance()
                requireView().findViewById<EditText>(R.id.code_tv).setSelection(requireView().findViewById<EditText>(R.id.code_tv).text.toString().length)
                requireView().findViewById<ImageView>(R.id.psd_show_iv).setImageResource(R.mipmap.dakaiyanjing)
            }
        }
    }

    private var mHander: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                // While the fragment is not visible, the countdown keeps its value and checks
                // again each second, so it carries on once the fragment is shown.
                if (!isVisible) {
                    this@ChangePsdFragment.count = msg.data.getInt("count")
                    // Once the fragment is no longer added, the message is dropped and the
                    // countdown loop ends.
                    if (isAdded) {
                        postDelayed(runnable, 1000)
                    }
                    return
                }

                val count = msg.data.getInt("count")

                if (count != 0) {
                    requireView().findViewById<TextView>(R.id.get_code_tv).text = count.toString() + " 秒后重发"
                    activity?.let {
                        val color = ContextCompat.getColor(it.applicationContext, R.color.text_login)
                        requireView().findViewById<TextView>(R.id.get_code_tv).setTextColor(color)
                    }
                    requireView().findViewById<TextView>(R.id.get_code_tv).postDelayed(runnable, 1000)
                } else {
                    activity?.let {
                        val color = ContextCompat.getColor(it.applicationContext, R.color.white)
                        requireView().findViewById<TextView>(R.id.get_code_tv).setTextColor(color)
                    }
                    requireView().findViewById<TextView>(R.id.get_code_tv).isSelected = false
                    requireView().findViewById<TextView>(R.id.get_code_tv).text = "重新发送"
                    requireView().findViewById<TextView>(R.id.get_code_tv).isEnabled = true
                    // Resets the count so the next getCode starts from 60 again; at this point the
                    // field holds -1, because the Runnable decremented it after sending 0.
                    this@ChangePsdFragment.count = 60
                }
            }
        }
    }

    /**
     * 判断密码格式：长度6-12位，且不能只由字母、数字或特殊符号中的一种组成
     *
     * @param str 待验证的密码
     * @return 是否符合要求
     */
    fun checkPwd(str: String): Boolean {
        val length = str.length
        // Both bounds are inclusive, so lengths of 6 and 12 are accepted.
        return if (6 > length || 12 < length) {
            false
        } else {
            // The lookaheads reject strings made only of letters, only of digits, or only of
            // !@#$%^&*. For example, "123456" and "abcdef" fail and "abc123" passes. Any character
            // outside letters, digits, underscore and those symbols, such as a space, also fails.
            val pattern =
                Regex("^(?![a-zA-Z]+\$)(?!\\d+\$)(?![!@#\$%^&*]+\$)[a-zA-Z\\d_!@#\$%^&*]+\$")

            pattern.matches(str)
        }
    }
}
