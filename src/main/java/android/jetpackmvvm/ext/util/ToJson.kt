package android.jetpackmvvm.ext.util

import com.google.gson.Gson

/**
 * The object as JSON, as a plain function (its own file: the extension has this JVM signature
 * too).
 */
fun toJson(obj: Any?): String = Gson().toJson(obj)
