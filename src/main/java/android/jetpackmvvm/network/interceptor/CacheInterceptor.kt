/*
 * Reads the connectivity service through appContext, so the application must have set appContext
 * before the first request passes through here.
 */
package android.jetpackmvvm.network.interceptor

import android.content.Context
import android.jetpackmvvm.base.appContext
import android.net.ConnectivityManager
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Without a network connection, answers requests from the HTTP cache; with one, lets them through.
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // FORCE_CACHE lets OkHttp answer only from its cache; without a stored response it returns
        // a 504 instead of going online.
        if (!isNetworkAvailable()) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        return chain.proceed(request)
    }

    @Suppress("DEPRECATION")
    private fun isNetworkAvailable(): Boolean {
        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network counts as offline.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
