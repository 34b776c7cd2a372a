/*
 * Wraps RongIM connecting and status-message sending. RongIM_Connect reduces the SDK's connect
 * callback to one boolean CallBack, and sendMessage sends a StateMessage with a like status to one
 * user.
 */
package bj.android.jetpackmvvm.utils

import android.util.Log
import bj.android.jetpackmvvm.ui.fragment.im.chatmessage.StateMessage
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

object RongIMCUtils {
    fun  RongIM_Connect(token: String,callBack: CallBack){
        RongIM.connect(token, object : RongIMClient.ConnectCallback(){
            override fun onSuccess(p0: String?) {
                Log.e("this", "--onSuccess$p0")
                callBack.onclick(true)
            }

            override fun onError(p0: RongIMClient.ConnectionErrorCode?) {
                Log.e("this", "--ErrorCode$p0")
                callBack.onclick(false)
            }

            // Reports true just as onSuccess does, so true means either the local database opened
            // or the connection succeeded; only onError gives false.
            override fun onDatabaseOpened(p0: RongIMClient.DatabaseOpenStatus?) {
                Log.e("this", "--onDatabaseOpened$p0")
                callBack.onclick(true)
            }
        })
    }

    interface CallBack {

        fun onclick(value: Boolean)

    }

    /**
     * The message goes to targetId as a private conversation with update always empty; the two
     * nulls are the push content and push data arguments of IMCenter.sendMessage.
     */
    fun sendMessage(updateLikeStatus:String,targetId:String?,callback:IRongCallback.ISendMessageCallback?){
        val status= StateMessage()
        status.update=""
        status.updateLikeStatus=updateLikeStatus
        val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, status)
        IMCenter.getInstance().sendMessage(message,null,null,callback)
    }
}
