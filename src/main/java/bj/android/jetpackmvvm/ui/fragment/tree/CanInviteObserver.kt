/*
 * Handles the result of the can-invite request for one fragment. On success it stores is_ok on
 * otherUserModel, then builds an activity picker popup when is_ok is 1, or a
 * UserDisRelievePopwindows otherwise. Both popups are anchored to other_user_layout and kept in
 * the fragment's fields. On failure the error message is shown.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState
import android.os.Bundle

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.data.model.bean.CanInviteBean
import bj.android.jetpackmvvm.data.model.bean.ConverSationBus
import bj.android.jetpackmvvm.ui.popwindows.ActivityListPopwindows
import bj.android.jetpackmvvm.ui.popwindows.UserDisRelievePopwindows

class CanInviteObserver(private val fragment:OtherUserDetailFragment):Observer<ResultState<CanInviteBean>>{
    override fun onChanged(it: ResultState<CanInviteBean>) {
        fragment.parseState(it, {
            fragment.otherUserModel.is_ok = it.is_ok
            if (1 == it.is_ok) {
                // A new picker is built only if none exists or the stored one is not showing, so a
                // picker already on screen is kept rather than replaced.
                if (null == fragment.activityListPopwindows || !fragment.activityListPopwindows!!.isShowing) {
                    // If the fragment has no activity, the let block is skipped and the field is
                    // set to null.
                    fragment.activityListPopwindows = fragment.activity?.let { it1 ->
                        ActivityListPopwindows(
                            it1,
                            fragment.requireView().findViewById<CoordinatorLayout>(R.id.other_user_layout)
                        ).apply {
                            setListeren(object :
                                ActivityListPopwindows.MyInterface {//活动选择窗口点击事件的回调
                                override fun poo(type: Int) {//获取点击的活动
                                    // The tapped type goes into a ConverSationBus together with
                                    // fragment.id_2, stored in the Bundle under the key
                                    // ConverSationBus.
                                    fragment.  nav().  navigateAction(R.id.action_otherUserDetailFragment_to_activityListFragment, Bundle().apply {
                                        putParcelable("ConverSationBus",
                                            ConverSationBus(type, fragment.id_2)
                                        )
                                    })
                                }
                            })
                        }
                    }
                }


            } else {

                // Unlike the picker branch, this branch builds a new popup on every result other
                // than 1, without checking whether one is showing.
                fragment. userDisRelievePopwindows = fragment.activity?.let { it1 ->
                    UserDisRelievePopwindows(
                        it1,
                        fragment.requireView().findViewById<CoordinatorLayout>(R.id.other_user_layout)
                    )
                }
                fragment.            userDisRelievePopwindows!!.setListeren(object :
                    UserDisRelievePopwindows.MyInterface {
                    override fun poo() {

                    }
                })
            }
        }, {
            fragment.showMessage(it.errorMsg)
        })
    }
}
