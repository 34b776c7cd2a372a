/*
 * Each tap on the profile's menu builds a fresh OtherUserReportPopwindows anchored on
 * other_user_layout, stores it on the fragment, and routes the chosen index either to the
 * fragment's ProxyClick listeners or to the report screen.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.state.ResultState
import android.os.Bundle
import android.view.View

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.ui.popwindows.OtherUserReportPopwindows

/**
 * The profile's "more" button: cancel the like (1), cancel the match (2) or report the user (3,
 * the report screen with type "2"). Nothing opens before the profile has loaded.
 */
class InitViewClickListener(private val fragment: OtherUserDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.otherUserModel.otherUserDetail.value !is ResultState.Success) return
        val activity = fragment.activity ?: return
        // One ProxyClick instance serves both the like-cancel and the unmatch listener.
        val click = fragment.ProxyClick()
        // is_like comes from otherUserDetailBean, which OtherUserDetailSuccess stores when the
        // profile loads.
        fragment.otherUserReportPopwindows = OtherUserReportPopwindows(activity,
            fragment.requireView().findViewById(R.id.other_user_layout), fragment.otherUserModel.otherUserDetailBean.is_like)
        fragment.otherUserReportPopwindows!!.setListeren(object : OtherUserReportPopwindows.MyInterface {
            override fun poo(index: Int) {
                when (index) {
                    1 -> ProxyClickLikeCancelListener(click).poo()
                    2 -> ProxyClickLikeRelieveListener(click).poo()
                    3 -> fragment.nav().navigate(R.id.action_otherUserDetailFragment_to_reportFragment, Bundle().apply {
                        putString("type", "2")
                        // The same id_2 that RelationLikeObserver passes to getUserOther is sent
                        // as the report id.
                        putString("id", fragment.id_2)
                    })
                }
            }
        })
    }
}
