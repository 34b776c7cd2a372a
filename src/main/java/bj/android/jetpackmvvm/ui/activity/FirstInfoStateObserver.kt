/*
 * On a successful first-info result, updates the view model's class_id, sends a "0" message to
 * mTargetId and calls conversationInto.
 */
package bj.android.jetpackmvvm.ui.activity

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.Observer

import bj.android.jetpackmvvm.data.model.bean.ConverSationFirstInfoBean
import bj.android.jetpackmvvm.utils.RongIMCUtils

class FirstInfoStateObserver<T>(private val activity: MyConversationActivity) : Observer<ResultState<ConverSationFirstInfoBean>> {
    override fun onChanged(t: ResultState<ConverSationFirstInfoBean>) {
        activity.parseState(t, {
            // This comparison must run before the assignment below. For example, a stored 3 and a
            // returned 5 trigger conversationCanInvite(mTargetId, false), while 5 and 5 skip it.
            if (it.class_id != activity.myConversationViewModel.class_id){
                activity.myConversationViewModel.conversationCanInvite(activity.mTargetId,false)
            }
            activity.myConversationViewModel.class_id = it.class_id
            RongIMCUtils.sendMessage("0",activity.mTargetId,null)
            activity.myConversationViewModel.conversationInto(activity.mTargetId,true)
        }, {

        })
    }

}
