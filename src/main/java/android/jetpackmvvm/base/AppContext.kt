package android.jetpackmvvm.base

import android.app.Application

/**
 * The application, for code that has no context of its own. The app's Application sets it first
 * thing in onCreate: `appContext = this`.
 */
lateinit var appContext: Application
