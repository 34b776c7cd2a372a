/*
 * Handles a tap on the activity-list control of MyConversationActivity. When no popup is showing,
 * it builds a fresh ActivityListPopwindows on the conver_layout view and registers a callback.
 * When that callback's poo gets a type, the activity is finished and may first open MainActivity.
 * A background thread then posts a BeckSationBus or a ConverSationBus carrying the type and
 * mTargetId.
 */
package bj.android.jetpackmvvm.ui.activity

import android.content.Intent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.model.bean.BeckSationBus
import bj.android.jetpackmvvm.data.model.bean.ConverSationBus
import bj.android.jetpackmvvm.ui.popwindows.ActivityListPopwindows

import com.blankj.utilcode.util.StringUtils

import org.greenrobot.eventbus.EventBus

class ActivityListClickListener(private val activity: MyConversationActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A popup is created only when there is none or the current one is closed. A tap while one
        // is showing does nothing, so a second instance is never stacked over the first.
        if (activity.activityListPopwindows == null || !activity.activityListPopwindows!!.isShowing) {
            activity.activityListPopwindows = ActivityListPopwindows(
                activity, activity.findViewById<ConstraintLayout>(R.id.conver_layout)
            )
            activity.activityListPopwindows!!.setListeren(object :
                ActivityListPopwindows.MyInterface {
                override fun poo(type : Int) {

                    // MainActivity is started unless userstate is exactly "1". For example, null
                    // or "0" starts it, while "1" only finishes this screen.
                    if (CacheUtil.userstate == null || CacheUtil.userstate != "1") {
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                    }
                    activity.finish()
                    // The post runs off the main thread, so the sleep does not block the UI.
                    object : Thread() {
                        override fun run() {
                            try {
                                // Wait briefly so the next screen is up before the event is posted
                                Thread.sleep(200)
                                // Only whether activity.beck is null or empty decides which event
                                // class is posted. Both carry the same type and mTargetId.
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
                                e.printStackTrace()
                            }
                        }
                    }.start()

                }

            })
        }
    }

}
