/*
 * Handles the answer to the can-invite request for MyConversationActivity. A success stores is_ok
 * and msg in the view model and shows go_beng_iv when is_ok is 1. If isFrist is false and a
 * nonzero class_id is known, it also builds a ConversationBenPopwindows. That popup's callback
 * opens an ActivityListPopwindows, and the list's callback returns to MainActivity and posts an
 * EventBus event. A failure shows the error message.
 */
package bj.android.jetpackmvvm.ui.activity

import android.content.Intent
import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.data.model.bean.BeckSationBus
import bj.android.jetpackmvvm.data.model.bean.CanInviteBean
import bj.android.jetpackmvvm.data.model.bean.ConverSationBus
import bj.android.jetpackmvvm.ui.popwindows.ActivityListPopwindows
import bj.android.jetpackmvvm.ui.popwindows.ConversationBenPopwindows
import com.blankj.utilcode.util.StringUtils
import org.greenrobot.eventbus.EventBus

 class CanInviteObserver(private val activity: MyConversationActivity):
    Observer<ResultState<CanInviteBean>> {
    override fun onChanged(resultState: ResultState<CanInviteBean>) {
        activity.parseState(resultState, {
            // The result is stored before any popup logic, so ConverSationFirstObserver's later
            // is_ok() check reads this latest value even when the popup branch exits early.
            activity.myConversationViewModel.set_ok(it.is_ok)
            activity.myConversationViewModel.msg=it.msg
            if(it.is_ok == 1){
                val goBeng = activity.findViewById<ImageView>(R.id.go_beng_iv)
                // The image is only ever made visible here, never hidden again, so once is_ok has
                // been 1 it stays shown.
                if(goBeng.visibility== View.GONE){
                    val goBeng_iv =activity.findViewById<ImageView>(R.id.go_beng_iv)
                    goBeng_iv.visibility=View.VISIBLE
                }
            }
            if (!activity.myConversationViewModel.isFrist) {
                // The ?: 0 makes a missing first bean count as class_id 0. No popup is offered
                // before ConverSationFirstObserver has stored a bean, or while its class_id is 0.
                if(it.is_ok==1 && (activity.myConversationViewModel.converSationFirstBean?.class_id ?: 0) !=0){
                    if(activity.conversationBenPopwindows!=null && activity.conversationBenPopwindows!!.isShowing){
                        // Leaves the success lambda only, so a second popup is not stacked over
                        // one that is already showing; the stored values above are kept.
                        return@parseState
                    }else{
                        val conver_layout=activity.findViewById<ConstraintLayout>(R.id.conver_layout)
                        val conversationBenPopwindow= ConversationBenPopwindows(activity,conver_layout)
                        conversationBenPopwindow.setListeren(object:ConversationBenPopwindows.MyInterface{
                            override fun poo() {
                                // This is the same guard for the list popup. Repeated taps while
                                // it shows do nothing.
                                if(activity.activityListPopwindows!=null && activity.activityListPopwindows!!.isShowing){
                                    return
                                }
                                val conver_layout=activity.findViewById<ConstraintLayout>(R.id.conver_layout)
                                val activityListPopwindows=ActivityListPopwindows(activity, conver_layout)
                                activityListPopwindows.setListeren(object:ActivityListPopwindows.MyInterface{
                                    // type comes from the list popup and is forwarded unchanged in
                                    // whichever bus event is posted.
                                    override fun poo(type: Int) {
                                        activity.startActivity(Intent(activity, MainActivity::class.java))
                                        activity.finish()
                                        // The event is posted from a separate thread 200 ms after
                                        // MainActivity is started and this activity is finished,
                                        // not right away on the caller's thread.
                                        val thread =  Thread{
                                            try {
                                                Thread.sleep(200)
                                                // A non-empty beck selects BeckSationBus; otherwise
                                                // ConverSationBus is posted. Both carry the same
                                                // type and mTargetId.
                                                if(!StringUtils.isEmpty(activity.beck)){
                                                    val bean= BeckSationBus(type,activity.mTargetId)
                                                    EventBus.getDefault().post(bean)
                                                }else {
                                                    val bean= ConverSationBus(type,activity.mTargetId)
                                                    EventBus.getDefault().post(bean)
                                                }
                                            } catch (e: InterruptedException) {
                                                // If the thread is interrupted during the sleep, no
                                                // event is posted; the trace is only printed.
                                                e.printStackTrace()
                                            }
                                        }
                                        thread.start()
                                    }

                                })
                                // The reference is kept on the activity so the isShowing guard
                                // above can find it on the next tap.
                                activity.activityListPopwindows=activityListPopwindows
                            }

                        })
                        // The reference is stored so that a later can-invite result sees it
                        // through the isShowing check and skips building another popup.
                        activity.conversationBenPopwindows=conversationBenPopwindow
                    }
                }
            }
        }, {
            activity.showMessage(it.errorMsg)
        })
    }
}
