/*
 * Turns a fetched user's profile into a Rong UserInfo built from mTargetId, nickname and the
 * parsed avatar Uri. It keeps that UserInfo on the activity, shows the nickname in center_tv, and
 * refreshes RongUserInfoManager's cache with an equal instance. Errors are discarded by
 * OtherUserErrorIgnore.
 */
package bj.android.jetpackmvvm.ui.activity

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState
import android.net.Uri
import android.widget.TextView
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.OtherUserDetailBean
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo

internal class OtherUserDetailObserver(private val activity: MyConversationActivity):
    Observer<ResultState<OtherUserDetailBean>> {
    override fun onChanged(it: ResultState<OtherUserDetailBean>) {
        activity.parseState(it, {
            activity.userInfo= UserInfo( activity.mTargetId, it.nickname,
                Uri.parse(it.avatar))
            val center_tv=activity.findViewById<TextView>(R.id.center_tv)
            center_tv.setText(it.nickname)
            // A separate UserInfo with identical fields goes to the cache, not the object stored
            // on the activity.
            RongUserInfoManager.getInstance().refreshUserInfoCache(
                UserInfo( activity.mTargetId, it.nickname,
                    Uri.parse(it.avatar))) }, OtherUserErrorIgnore) }
}
