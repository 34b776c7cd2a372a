package android.jetpackmvvm.base

import android.content.Context

/**
 * The same application as [appContext], as a function (kept in its own file: the property's
 * getter has this JVM name too).
 */
fun getAppContext(): Context = appContext
