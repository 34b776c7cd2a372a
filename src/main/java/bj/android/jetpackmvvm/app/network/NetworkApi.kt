/*
 * Configures the shared OkHttp client and Retrofit builder for the API proxies: a disk cache, a
 * persistent cookie jar, timeouts and four interceptors. Interceptors run in the order they are
 * added. Requests get their headers first. Responses pass the body-rewriting interceptor first.
 * That interceptor leaves success bodies as they are and reshapes error bodies into a fixed JSON
 * form, clearing the login state when the login has expired.
 */
package bj.android.jetpackmvvm.app.network

import android.jetpackmvvm.base.appContext
import android.jetpackmvvm.network.BaseNetworkApi
import android.jetpackmvvm.network.interceptor.CacheInterceptor
import android.jetpackmvvm.network.interceptor.logging.LogInterceptor
import android.jetpackmvvm.state.ErrorResponse
import android.util.Log

import bj.android.jetpackmvvm.app.util.CacheUtil

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.utils.IOUtils

import io.rong.imlib.RongIMClient

import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {

    /**
     * Fallback charset for responses that declare none.
     */
    private val UTF8 = Charset.forName("UTF-8")

    /**
     * Created on first use; cookies are cached in memory and persisted through shared preferences
     * on appContext.
     */
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

    /**
     * Uses the content type's charset parameter; a missing parameter or a null content type yields
     * UTF-8.
     */
    private fun getCharset(contentType: MediaType?): Charset {
        return contentType?.charset(UTF8) ?: UTF8
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // The size is 1024 * 1024 * 10 = 10,485,760 bytes.
        builder.cache(
            Cache(
                File(appContext.cacheDir, "cxk_cache"),
                1024 * 1024 * 10
            )
        ) //设置缓存目录和大小

        builder.cookieJar(cookieJar)
        try {
            builder.addInterceptor(MyHeadInterceptor())
        } catch (e: Exception) {
            Log.d("Http Error: %s", e.message)
        }
        builder.addInterceptor(CacheInterceptor())
        builder.addInterceptor(
            try {
                LogInterceptor()
            } catch (e: Exception) {
                Log.d("Http Error: %s", e.message)
                throw e
            }
        )
        // Added last, so it sits nearest the network, and the logging and cache interceptors and
        // the Gson converter see its rewritten body.
        builder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                var response = try {
                    chain.proceed(request)
                } catch (e: Exception) {
                    Log.d("Http Error: %s", e.message)
                    throw e
                }
                val body = response.body
                // Reading the stream consumes the original body, so each branch below must attach
                // a body; a null body throws here.
                val bodyBytes = IOUtils.toByteArray(body!!.byteStream())
                val bodyString = String(bodyBytes, getCharset(body.contentType())!!)

                var newResBody: ResponseBody?
                var newBodyString: String? = null
                if (!bodyString.isNullOrEmpty()) {
                    // Plain substring test: {"code":0,...} is re-wrapped unchanged, while
                    // {"code":401,...} takes the error path.
                    if (!bodyString.contains("\"code\":0")) {
                        val type: Type =
                            object : TypeToken<ErrorResponse>() {}.type
                        // If Gson throws or yields null, the original bytes are returned with the
                        // same content type.
                        val errorResponse: ErrorResponse = try {
                            Gson().fromJson<ErrorResponse>(bodyString, type)
                        } catch (e: JsonParseException) {
                            null
                        } ?: return response.newBuilder()
                            .body(ResponseBody.create(body.contentType(), bodyBytes)).build()
                        //登录过期时退出融云并清除登录状态
                        if (errorResponse.message == "登录过期") {
                            RongIMClient.getInstance().logout()
                            CacheUtil.setIsLogin(false)
                        }
                        // Any message containing this phrase is replaced with a fixed text.
                        if (errorResponse.message.contains("次数已用完")) {
                            errorResponse.message = "今日(我符合你)次数已用完!"
                        }
                        // Builds a new body from the parsed code and message plus a fixed data
                        // object, so error replies on this path share one JSON shape.
                        newBodyString =
                            "{\n" + "\"code\":" + errorResponse.code + ",\n" + "\"message\":" + "\"" + errorResponse.message + "\",\n" + "\"data\":\n" + " {\n" + "\"sign\": \"OSS <ACCESS_KEY_ID>:<SIGNATURE>\",\n" + "\"domain\": \"https://oss-bucket.example/\"\n" + "}\n" + "}"
                        newResBody =
                            ResponseBody.create(body.contentType(), newBodyString)
                    } else {
                        newResBody =
                            ResponseBody.create(body.contentType(), bodyString)
                    }
                } else {
                    newResBody = body
                }
                response = response.newBuilder().body(newResBody).build()
                return response
            }
        })
        // Waits up to 10 s to connect and up to 5 s for each read or write.
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(5, TimeUnit.SECONDS)
        return builder
    }


    /**
     * Response bodies are parsed into the service's return types by a default Gson instance.
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }

    companion object {

        /**
         * Synchronized lazy init: concurrent first callers still get a single NetworkApi.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }

    }
}
