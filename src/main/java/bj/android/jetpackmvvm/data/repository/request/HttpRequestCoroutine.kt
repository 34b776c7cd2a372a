package bj.android.jetpackmvvm.data.repository.request

/**
 * The HttpRequestManger that the view models send their requests through.
 */
val httpRequestCoroutine: HttpRequestManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    HttpRequestManger()
}
