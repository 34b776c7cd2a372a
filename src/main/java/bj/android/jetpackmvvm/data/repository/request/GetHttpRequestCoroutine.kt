package bj.android.jetpackmvvm.data.repository.request

/**
 * The same HttpRequestManger as [httpRequestCoroutine], as a function (its own file: the
 * property's getter has this JVM name too).
 */
fun getHttpRequestCoroutine(): HttpRequestManger = httpRequestCoroutine
