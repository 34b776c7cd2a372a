package bj.android.jetpackmvvm.app

/**
 * Receives a picked medium from DisposeImgUtil: the local path, its type (1 image, already
 * compressed; 2 video, the raw file) and its MIME type.
 */
interface UpImageListener {
    fun onclick(path: String, type: Int, mimeType: String)
}
