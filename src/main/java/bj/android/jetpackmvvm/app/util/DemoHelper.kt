package bj.android.jetpackmvvm.app.util

import android.content.Context

/**
 * Fetches the OAID-style device id and hands it to the updater. No OAID SDK is part of this
 * build, so the id reported is empty and the caller falls back to its own device id.
 */
class DemoHelper(private val appIdsUpdater: AppIdsUpdater?) {
    interface AppIdsUpdater {
        fun OnIdsAvalid(id: String)
    }

    fun getDeviceIds(context: Context) {
        appIdsUpdater?.OnIdsAvalid("")
    }
}
