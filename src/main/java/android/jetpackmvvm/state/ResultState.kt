package android.jetpackmvvm.state

import android.jetpackmvvm.network.AppException

/**
 * The state of a request as its LiveData carries it: loading, succeeded with the response data,
 * or failed.
 */
sealed class ResultState<out T> {
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
