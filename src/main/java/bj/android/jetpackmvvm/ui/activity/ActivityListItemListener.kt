/*
 * Popup callback for MyConversationActivity that, for a chosen type, opens MainActivity and
 * finishes the conversation screen. After a short delay on a background thread, it posts the type
 * and mTargetId on EventBus.
 */
package bj.android.jetpackmvvm.ui.activity

import android.content.Intent

import bj.android.jetpackmvvm.data.model.bean.BeckSationBus
import bj.android.jetpackmvvm.data.model.bean.ConverSationBus
import bj.android.jetpackmvvm.ui.popwindows.ActivityListPopwindows

import com.blankj.utilcode.util.StringUtils

import org.greenrobot.eventbus.EventBus

class ActivityListItemListener(private val activity: MyConversationActivity) :
    ActivityListPopwindows.MyInterface {
    override fun poo(type : Int) {

        // Unlike the callback in ActivityListClickListener, this one starts MainActivity
        // regardless of CacheUtil.userstate.
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
        object : Thread() {
            override fun run() {
                try {
                    // Wait briefly so the next screen is up before the event is posted
                    Thread.sleep(200)
                    // A non-empty activity.beck selects BeckSationBus, and a null or empty one
                    // selects ConverSationBus.
                    if (!StringUtils.isEmpty(activity.beck)) {
                        EventBus.getDefault().post(
                            BeckSationBus(
                                type,
                                activity.mTargetId
                            )
                        )
                    } else {
                        EventBus.getDefault().post(
                            ConverSationBus(
                                type,
                                activity.mTargetId
                            )
                        )
                    }
                } catch (e: InterruptedException) {
                    // An interrupted sleep throws before either post, so no event is sent.
                    e.printStackTrace()
                }
            }
        }.start()
    }


}
