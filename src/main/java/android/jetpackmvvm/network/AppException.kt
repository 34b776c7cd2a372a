package android.jetpackmvvm.network

/**
 * A failed request: the server's code and message, or a local failure with its own text.
 */
class AppException(val errCode: Int, error: String?, cause: Throwable? = null) : Exception(error, cause) {
    val errorMsg: String = error ?: ""
}
