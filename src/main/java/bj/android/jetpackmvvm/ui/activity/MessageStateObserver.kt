/*
 * On success, sends a message through RongIMCUtils to mTargetId, then calls
 * conversationInto(mTargetId, true). Failures go to MessageErrorIgnore, which does nothing.
 */
package bj.android.jetpackmvvm.ui.activity

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.utils.RongIMCUtils

internal class MessageStateObserver(private val activity:MyConversationActivity): Observer<ResultState<Any>> {
    override fun onChanged(it: ResultState<Any>) {
        activity.parseState(it, {
            // The send happens first, and conversationInto runs right after it on every success.
            RongIMCUtils.sendMessage("0", activity.mTargetId, null)
            activity.myConversationViewModel.conversationInto(activity.mTargetId, true)

        }, MessageErrorIgnore) }
}
