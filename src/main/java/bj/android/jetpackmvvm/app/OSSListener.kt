package bj.android.jetpackmvvm.app

/** Results of OssService, delivered on the main thread. */
interface OSSListener {
    /** The object key the file was stored under; the upload domain plus this key is its URL. */
    fun uploadComplete(path: String)

    fun uploadFail(info: String)

    fun downloadFail(info: String)
}
