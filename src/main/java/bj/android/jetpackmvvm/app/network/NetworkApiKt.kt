/*
 * Two lazily built ApiService proxies over the shared NetworkApi, one per base URL, each created
 * once on first use.
 */
@file:JvmName("NetworkApiKt")

package bj.android.jetpackmvvm.app.network

import kotlin.LazyThreadSafetyMode

val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java ,"https://api.example/")
}
val apiService1: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java ,"http://test-api.example/")
}
