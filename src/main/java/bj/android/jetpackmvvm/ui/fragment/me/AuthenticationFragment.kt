/*
 * Shows the state of four verifications (car, school, home, identity), read from the cached user
 * detail. A tap opens the matching verification screen only while that item is unverified.
 * initView(Bundle) binds the view model and click proxy, sets the title and back icon, and then
 * calls the no-argument initView to fill the four labels. createObserver repeats that fill each
 * time eventViewModel.changeMe emits. The click handlers check the label text, not the cached
 * fields, so the labels carry the state shared between the fill and the clicks.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.databinding.AuthenticationfragmentBinding
import bj.android.jetpackmvvm.viewmodel.state.AuthenticationViewModel

class AuthenticationFragment : BaseFragment<AuthenticationViewModel, AuthenticationfragmentBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        requireView().findViewById<TextView>(R.id.center_tv).text = "信息认证"

        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }

        initView()
    }

    /**
     * If getUserDetail returns null, the block is skipped and the labels keep their earlier text.
     * For example, is_have_car 3 sets state_1 to 审核中, while 0 or 2 falls through to 立即认证.
     */
    fun initView() {
        // Status codes: 1 = verified, 3 = under review, anything else = not yet verified
        CacheUtil.getUserDetail()?.let {

            if (it.is_have_car == 1) {
                requireView().findViewById<TextView>(R.id.state_1).text = "已认证"
            } else if (it.is_have_car == 3) {
                requireView().findViewById<TextView>(R.id.state_1).text = "审核中"
            } else {
                requireView().findViewById<TextView>(R.id.state_1).text = "立即认证"
            }
            if (it.is_have_school == 1) {
                requireView().findViewById<TextView>(R.id.state_2).text = "已认证"
            } else if (it.is_have_school == 3) {
                requireView().findViewById<TextView>(R.id.state_2).text = "审核中"
            } else {
                requireView().findViewById<TextView>(R.id.state_2).text = "立即认证"
            }
            if (it.is_have_home == 1) {
                requireView().findViewById<TextView>(R.id.state_3).text = "已认证"
            } else if (it.is_have_home == 3) {
                requireView().findViewById<TextView>(R.id.state_3).text = "审核中"
            } else {
                requireView().findViewById<TextView>(R.id.state_3).text = "立即认证"
            }
            if (it.is_identity == 1) {
                requireView().findViewById<TextView>(R.id.state_4).text = "已认证"
            } else if (it.is_identity == 3) {
                requireView().findViewById<TextView>(R.id.state_4).text = "审核中"
            } else {
                requireView().findViewById<TextView>(R.id.state_4).text = "立即认证"
            }

        }
    }


    inner class ProxyClick {
        fun toCarAc() {
            // The check compares text, so a label showing 已认证 or 审核中 makes the tap do nothing. The
            // 立即认证 literal here must match the one that initView writes.
            if (requireView().findViewById<TextView>(R.id.state_1).text == "立即认证") {
                nav().navigateAction(R.id.action_authenticationFragment_to_carAuthenticationFragment)
            }
        }

        fun toQualificationAc() {
            if (requireView().findViewById<TextView>(R.id.state_2).text == "立即认证") {
                nav().navigateAction(R.id.action_authenticationFragment_to_schoolAuthenticationFragment)
            }
        }

        fun toHouseAc() {
            if (requireView().findViewById<TextView>(R.id.state_3).text == "立即认证") {
                nav().navigateAction(R.id.action_authenticationFragment_to_houseAuthenticationFragment)
            }
        }

        fun toIdCAr() {
            if (requireView().findViewById<TextView>(R.id.state_4).text == "立即认证") {
                nav().navigateAction(R.id.action_authenticationFragment_to_iDCarFragment)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The observer is tied to viewLifecycleOwner, so the refill stops once the fragment's view
        // is destroyed. This keeps requireView inside initView from running without a view.
        eventViewModel.changeMe.observe(viewLifecycleOwner, Observer {
            initView()
        })
    }

    override fun layoutId(): Int = R.layout.authenticationfragment

}
