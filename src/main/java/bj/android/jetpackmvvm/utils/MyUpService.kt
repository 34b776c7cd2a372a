/*
 * Bindable service whose only work is giving out a binder: onCreate makes one UpBind and onBind
 * returns it to each client.
 */
package bj.android.jetpackmvvm.utils

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class MyUpService : Service() {
    override fun onDestroy() {
        super.onDestroy()
    }

    class UpBind : Binder() {

    }

    var upBind: MyUpService.UpBind?=null
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return upBind
    }

    override fun onCreate() {
        // UpBind has no members, so a binding only marks a live connection.
        upBind=UpBind()
        super.onCreate()
    }

}
