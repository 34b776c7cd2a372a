/*
 * Handles the exit control of MyConversationActivity. It opens MainActivity and finishes the
 * conversation screen, then, after a 200 ms pause on a background thread, posts an event with the
 * fixed type -2 and mTargetId.
 */
package bj.android.jetpackmvvm.ui.activity

import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.StringUtils

import bj.android.jetpackmvvm.data.model.bean.BeckSationBus
import bj.android.jetpackmvvm.data.model.bean.ConverSationBus

import org.greenrobot.eventbus.EventBus

class ExitClickListener(private val activity: MyConversationActivity) : View.OnClickListener {
    override fun onClick(v: View?) {

        // Navigation and finish are requested before the thread is started, so the post comes at
        // least 200 ms after them.
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
        object : Thread() {
            override fun run() {
                try {
                    // Wait briefly so the next screen is up before the event is posted
                    Thread.sleep(200)
                    // A null or empty beck yields ConverSationBus and any other value yields
                    // BeckSationBus, both with type -2.
                    if (!StringUtils.isEmpty(activity.beck)) {
                        EventBus.getDefault().post(
                            BeckSationBus(
                                -2,
                                activity.mTargetId
                            )
                        )
                    } else {
                        EventBus.getDefault().post(
                            ConverSationBus(
                                -2,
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

}
