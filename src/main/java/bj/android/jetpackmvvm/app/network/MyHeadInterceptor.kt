/*
 * Adds headers to every outgoing OkHttp request: a token when a cached user has one, the app
 * version name and a fixed vi value, then continues the chain with the rebuilt request.
 */
package bj.android.jetpackmvvm.app.network

import bj.android.jetpackmvvm.app.util.CacheUtil

import com.blankj.utilcode.util.AppUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val builder = request.newBuilder()
        // The token header is skipped when there is no cached user or the user's token is null.
        if (CacheUtil.getUser() != null) {
            val token = CacheUtil.getUser()?.token
            if (token != null) {
                builder.addHeader("token", token).build()
            }
        }
        builder.addHeader("version", AppUtils.getAppVersionName()).build()
        builder.addHeader("vi", "1").build()
        return chain.proceed(builder.build())
    }
}
