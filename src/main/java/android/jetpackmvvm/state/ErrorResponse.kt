package android.jetpackmvvm.state

/**
 * The code and message of a server reply that is not a success.
 */
data class ErrorResponse(var code: Int, var message: String)
