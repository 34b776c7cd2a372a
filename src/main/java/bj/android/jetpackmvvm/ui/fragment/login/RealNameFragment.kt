/*
 * Collects a name and an ID number for identity verification, then moves on to the next
 * destination when the request succeeds. initView binds the layout, wires the toolbar, and hooks
 * both input fields to changeState, so the submit label restyles on every edit. A verification
 * request goes out from ProxyClick.next or from the setCollectClick callback, both through
 * realNameFragmentViewModel. createObserver watches that view model's verify result, marks the
 * cached user as verified and navigates; errors go to showMessage.
 */
package bj.android.jetpackmvvm.ui.fragment.login

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.setCollectClick
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.databinding.RealnamefragmentBinding
import bj.android.jetpackmvvm.viewmodel.state.RealNameFragmentViewModel

import com.blankj.utilcode.util.StringUtils

class RealNameFragment:BaseFragment<RealNameFragmentViewModel,RealnamefragmentBinding>() {
    override fun layoutId(): Int = R.layout.realnamefragment

    /**
     * Fragment-scoped view model that sends every verification request and whose verify result
     * createObserver observes; the layout itself is bound to mViewModel.
     */
    val realNameFragmentViewModel: RealNameFragmentViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.viewmodel = mViewModel
        // The layout's click binding calls ProxyClick methods, which read the inputs directly from
        // the EditText views.
        mDatabind.click = ProxyClick()
        requireView().findViewById<TextView>(R.id.center_tv).text = "实名认证"
        requireView().findViewById<TextView>(R.id.right_tv).text = "暂时跳过"
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
        // Skipping uses the same navigation action as a successful verification, so the user
        // reaches that destination without verifying.
        requireView().findViewById<TextView>(R.id.right_tv).setOnClickListener {
            nav().navigate(R.id.realNameFragment_to_trueFragment)
        }
        // Sends the view model's stored real_name and card_number with "1" as the third argument,
        // and does nothing while real_name is empty.
        setCollectClick {
            if (!StringUtils.isEmpty(realNameFragmentViewModel.real_name)) {
                realNameFragmentViewModel.verify_Verify(realNameFragmentViewModel.real_name,realNameFragmentViewModel.card_number,"1")
            }
        }
        // Both watchers act only after the text has changed, re-running changeState so the button
        // style follows the current contents of both fields.
        requireView().findViewById<EditText>(R.id.name_edt).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                changeState()
            }
        })
        requireView().findViewById<EditText>(R.id.car_num_edt).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                changeState()
            }
        })
    }

    inner class ProxyClick{
        fun next(){
            // Blank input (empty or whitespace only) shows a toast and returns before any request
            // is sent; the name is checked before the ID number.
            if (requireView().findViewById<EditText>(R.id.name_edt).text.isNullOrBlank()) {
                Toast.makeText(activity, "请输入姓名", Toast.LENGTH_LONG).show()
                return
            }
            if (requireView().findViewById<EditText>(R.id.car_num_edt).text.isNullOrBlank()) {
                Toast.makeText(activity, "请输入身份证号", Toast.LENGTH_LONG).show()
                return
            }
            // Unlike the setCollectClick path, this passes the raw field text and an empty third
            // argument.
            realNameFragmentViewModel.verify_Verify(requireView().findViewById<EditText>(R.id.name_edt).text.toString(),requireView().findViewById<EditText>(R.id.car_num_edt).text.toString(),"")
        }
    }

    /**
     * Switches login_tv between an active look (text_login colour, black border) when both fields
     * are non-empty and an inactive look (white text, gray border) otherwise; whitespace-only text
     * counts as non-empty here, unlike the blank check in next.
     */
    fun changeState() {
        if (!StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.name_edt).text) && !StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.car_num_edt).text)) {
            // With no attached activity the text colour is left unchanged, but the background
            // below is still set.
            activity?.applicationContext?.let {
                ContextCompat.getColor(it, R.color.text_login).apply {
                    requireView().findViewById<TextView>(R.id.login_tv).setTextColor(this)
                }
            }
            requireView().findViewById<TextView>(R.id.login_tv).setBackgroundResource(R.drawable.boder_all_black_27)
        } else {
            activity?.applicationContext?.let {
                ContextCompat.getColor(it, R.color.white).apply {
                    requireView().findViewById<TextView>(R.id.login_tv).setTextColor(this)
                }
            }
            requireView().findViewById<TextView>(R.id.login_tv).setBackgroundResource(R.drawable.boder_all_gray_27)
        }
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so results are delivered only while the fragment's view
        // exists.
        realNameFragmentViewModel.verify.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                { data ->
                    val user = CacheUtil.getUser()!!
                    // The !! above throws if no user is cached; on success the identity flag
                    // becomes 1 and the user is saved back before navigating.
                    user.set_identity(1)
                    CacheUtil.setUser(user)
                    nav().navigate(R.id.realNameFragment_to_trueFragment)
                },
                { error ->
                    showMessage(error.errorMsg,error.errCode)
                })
        }
    }
}
