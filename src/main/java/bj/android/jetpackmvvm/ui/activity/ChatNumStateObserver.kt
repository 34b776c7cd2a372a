/*
 * Observes a ResultState and, on success, sends a "0" message to mTargetId through RongIMCUtils,
 * resets chatNum to 0 and calls conversationInto. The error lambda is empty, so nothing changes on
 * failure.
 */
package bj.android.jetpackmvvm.ui.activity

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.Observer

import bj.android.jetpackmvvm.utils.RongIMCUtils

class ChatNumStateObserver<T>(private val activity: MyConversationActivity) : Observer<ResultState<*>> {
    override fun onChanged(t: ResultState<*>) {
        activity.parseState(t, {
            RongIMCUtils.sendMessage("0",activity.mTargetId,null)
            activity.chatNum = 0
            activity.myConversationViewModel.conversationInto(activity.mTargetId,true)
        }, {

        })
    }

}
