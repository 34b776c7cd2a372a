/*
 * Uploads cached conversation records to the server each time the service is started, sending them
 * one by one from a GlobalScope coroutine and then clearing the cache.
 */
package bj.android.jetpackmvvm.utils

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.repository.request.getHttpRequestCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConversationCollectService : Service() {




    class UpBind : Binder() {

    }

    var upBind: UpBind? = null
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null cache means nothing is sent. If a request throws, the clear step is skipped and
        // the cache keeps its entries.
        CacheUtil.getConversationCollect()?.let {
            GlobalScope.launch {
                for(i in it) {
                    getHttpRequestCoroutine().conversationCollect(i.adverseId, i.chatNum.toString())
                }
                CacheUtil.setClearCollectBean()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return upBind
    }

    override fun onCreate() {
        super.onCreate()
    }

}
