/*
 * Handles the first-conversation data. On success it stores the bean in the view model, hides
 * three layouts, then passes the bean to the activity's classChage and taskStateChange. When the
 * view model's boolean flag is set, it may request can-invite again. Errors are dropped by
 * ClassFirstErrorIgnore.
 */
package bj.android.jetpackmvvm.ui.activity

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ConverSationFirstBean

internal class ConverSationFirstObserver(private val activity:MyConversationActivity): Observer<ResultState<ConverSationFirstBean>> {
    override fun onChanged(it: ResultState<ConverSationFirstBean>) {
        activity.parseState(it, {
            activity.myConversationViewModel.converSationFirstBean=it
            var conversation_include_bottom =activity.findViewById<ConstraintLayout>(R.id.conversation_include_bottom)
            // Each update starts with these three layouts hidden, before classChage and
            // taskStateChange run.
            conversation_include_bottom.visibility= View.GONE
            var layout_step = activity.findViewById<RelativeLayout>(R.id.layout_step)
            layout_step.visibility= View.GONE
            var conversation_include_layout = activity.findViewById<LinearLayout>(R.id.conversation_include_layout1)
            conversation_include_layout.visibility= View.GONE
            //入班、申请入班步骤判断
            activity.classChage(it)
            //任务进展
            activity.taskStateChange(it)
            if(activity.myConversationViewModel.boolean){
                //请求是否可以邀请入班
                if(activity.myConversationViewModel.is_ok()!=1){
                    activity.myConversationViewModel.conversationCanInvite(activity.mTargetId, false)
                }else if( it.class_id != activity.myConversationViewModel.class_id) {
                    //请求是否可以邀请入班
                    activity.myConversationViewModel.conversationCanInvite(activity.mTargetId, false)
                }
            }
            // This is written after the comparison, so the check above compares against the
            // previous bean's class_id.
            activity.myConversationViewModel.class_id=it.class_id
        }, ClassFirstErrorIgnore) }
}
