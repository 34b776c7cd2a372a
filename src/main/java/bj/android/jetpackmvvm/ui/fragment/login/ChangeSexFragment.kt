/*
 * Lets the user pick one of two options while completing a profile and sends the choice through
 * ChangeSexViewModel. On success it writes the choice into the cached user and moves to the next
 * step. ProxyClick serves the layout's buttons: sexChange restyles the options and records the
 * value, and next submits it. The result arrives through the userEdt observer registered in
 * createObserver.
 */
package bj.android.jetpackmvvm.ui.fragment.login

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.databinding.ChangesexfragmentBinding
import bj.android.jetpackmvvm.viewmodel.state.ChangeSexViewModel
import kotlinx.android.synthetic.main.changesexfragment.*

class ChangeSexFragment : BaseFragment<ChangeSexViewModel, ChangesexfragmentBinding>() {
    // Value submitted by next; it starts at 2, so submitting without tapping an option sends "2".
    var sexs = 2

    private val changeSexViewModel: ChangeSexViewModel by viewModels()

    inner class ProxyClick {
        fun next() {
            val map = mutableMapOf<String, String>()
            map["sex"] = sexs.toString()
            // Only issues the request; the outcome is handled by the userEdt observer.
            changeSexViewModel.getSensitive(map)
        }

        fun sexChange(sex: Int) {
            // 1 selects the first option; every other value, not just 2, falls to the else branch
            // and is stored as given.
            if (sex == 1) {
                sexs = sex
                nv_iv.setImageResource(R.mipmap.nvshengweixunazhongzhuangtai)
                nan_iv.setImageResource(R.mipmap.nanshengxuanhozngtu)
                nan_tv.setBackgroundResource(R.mipmap.xingbienan)
                nv_tv.setBackgroundResource(R.mipmap.xingbienv)
                // Text colours are set only while the fragment has an activity; otherwise these
                // calls are skipped and only the images and backgrounds change.
                activity?.applicationContext?.let {
                    nan_tv.setTextColor(ContextCompat.getColor(it, R.color.text_nansex))
                }
                activity?.applicationContext?.let {
                    nv_tv.setTextColor(ContextCompat.getColor(it, R.color.text_sex))
                }
            } else {
                sexs = sex
                nan_tv.setBackgroundResource(R.mipmap.xingbienv)
                nv_tv.setBackgroundResource(R.mipmap.nvsheng)
                nv_iv.setImageResource(R.mipmap.nvhsengxuanzhongzhuangtai)
                nan_iv.setImageResource(R.mipmap.nanshengweixuanzhong)
                activity?.applicationContext?.let {
                    nan_tv.setTextColor(ContextCompat.getColor(it, R.color.text_sex))
                }
                activity?.applicationContext?.let {
                    nv_tv.setTextColor(ContextCompat.getColor(it, R.color.text_nvsex))
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        //点击事件绑定
        mDatabind.click = ProxyClick()
        center_tv.text = "填写资料"
        back_iv.setOnClickListener {
            nav().navigateUp()
        }
    }

    override fun createObserver() {
        // Observed with viewLifecycleOwner, so the callback stops when the view is destroyed.
        changeSexViewModel.userEdt.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                val user = CacheUtil.getUser()
                // If no user is cached, apply is skipped and null is passed back to setUser.
                user?.apply {
                    sex = sexs
                }
                CacheUtil.setUser(user)
                // Navigation happens only after a successful response; on failure the user stays
                // here and sees the error message.
                nav().navigateAction(R.id.action_changeSexFragment_to_completeFragment)
            }, {
                showMessage(it.errorMsg)
            })
        })
    }

    override fun layoutId(): Int = R.layout.changesexfragment
}
