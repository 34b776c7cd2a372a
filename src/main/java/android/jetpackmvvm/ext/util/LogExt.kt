package android.jetpackmvvm.ext.util

import android.util.Log

/** Logs the message at debug level. */
fun logd(message: String, tag: String = "JetpackMvvm") {
    Log.d(tag, message)
}
