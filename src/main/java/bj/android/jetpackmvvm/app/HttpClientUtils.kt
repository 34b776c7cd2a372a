package bj.android.jetpackmvvm.app

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** Plain blocking HTTP calls made outside Retrofit (the upload signer asks on the OSS SDK's thread). */
object HttpClientUtils {
    private val client = OkHttpClient()

    /**
     * GETs url with params as its query and the login token in the "token" header, and returns the
     * body text. When the system property app.server is set, the URL's scheme, host and port become
     * that address; path and query stay.
     */
    @JvmStatic
    fun doGET(url: String, params: Map<String, String>, token: String?): String {
        val builder = url.toHttpUrl().newBuilder()
        System.getProperty("app.server")?.takeIf { it.isNotEmpty() }?.toHttpUrl()?.let {
            builder.scheme(it.scheme).host(it.host).port(it.port)
        }
        params.forEach { (key, value) -> builder.addQueryParameter(key, value) }
        val request = Request.Builder().url(builder.build())
        if (token != null) request.header("token", token)
        client.newCall(request.build()).execute().use { return it.body?.string() ?: "" }
    }
}
