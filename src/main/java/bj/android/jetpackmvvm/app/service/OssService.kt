package bj.android.jetpackmvvm.app.service

import android.os.Handler
import android.os.Looper
import bj.android.jetpackmvvm.app.App
import bj.android.jetpackmvvm.app.OSSListener
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.util.UUID

/** Uploads local files into an OSS bucket and reports to the listener on the main thread. */
class OssService(private val oss: OSS, private val bucket: String, private val listener: OSSListener) {
    private val main = Handler(Looper.getMainLooper())

    /**
     * Every upload passes here. When the system property app.server is set, the uploads go to that
     * address instead of the client's fixed endpoint: a client on that endpoint with the caller's
     * credential provider and settings (the SDK has no getters for them, so they are read from its
     * fields). The SDK sends an IP endpoint's requests path-style, as PUT /<bucket>/<key>.
     */
    private val client: OSS by lazy {
        val server = System.getProperty("app.server")
        if (server.isNullOrEmpty() || oss !is OSSClient) return@lazy oss
        val impl = field(oss, "mOss")
        OSSClient(App.instance, server.trimEnd('/'), field(impl, "credentialProvider") as OSSCredentialProvider,
            field(impl, "conf") as ClientConfiguration)
    }

    private fun field(target: Any, name: String): Any =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)!!

    /**
     * Puts the file at localFile under a fresh key that ends in objectName, so uploads that share a
     * name don't replace each other; uploadComplete receives that key.
     */
    fun asyncPutImage(objectName: String, localFile: String) {
        val key = UUID.randomUUID().toString().replace("-", "") + "/" + objectName
        client.asyncPutObject(PutObjectRequest(bucket, key, localFile),
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                    main.post { listener.uploadComplete(key) }
                }

                override fun onFailure(request: PutObjectRequest, clientException: ClientException?,
                                       serviceException: ServiceException?) {
                    val info = serviceException?.rawMessage ?: clientException?.message ?: ""
                    main.post { listener.uploadFail(info) }
                }
            })
    }
}
