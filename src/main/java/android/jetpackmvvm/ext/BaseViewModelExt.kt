package android.jetpackmvvm.ext

import android.app.Activity
import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.network.AppException
import android.jetpackmvvm.network.BaseResponse
import android.jetpackmvvm.state.ResultState
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

private const val DEFAULT_LOADING = "请求网络中..."

/**
 * Hands a request's outcome to the callbacks: the data on success, the AppException on failure.
 * A loading state calls neither.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ResultState<T>.parseState(
    onSuccess: (T & Any) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    when (this) {
        // The data may be null (a reply without data); the callback gets it as it came.
        is ResultState.Success -> (onSuccess as (T) -> Unit)(data)
        is ResultState.Error -> onError?.invoke(error)
        is ResultState.Loading -> Unit
    }
}

fun <T> Fragment.parseState(
    resultState: ResultState<T>,
    onSuccess: (T & Any) -> Unit,
    onError: ((AppException) -> Unit)? = null
) = resultState.parseState(onSuccess, onError)

fun <T> Activity.parseState(
    resultState: ResultState<T>,
    onSuccess: (T & Any) -> Unit,
    onError: ((AppException) -> Unit)? = null
) = resultState.parseState(onSuccess, onError)

/**
 * Runs block off the main thread and posts Loading, then Success with the response data, or Error,
 * into resultState. A reply that is not a success becomes an error with the server's code and
 * message; a thrown AppException keeps its own. With isShowDialog the view model's loading dialog
 * shows loadingMessage while the request runs.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<out T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING
): Job = launchRequest(block, resultState, isShowDialog, loadingMessage)

/**
 * The same request for callers that name the dialog flag isHud. The unused vararg keeps this
 * overload apart from the first one (positional calls pick the first).
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<out T>,
    resultState: MutableLiveData<ResultState<T>>,
    isHud: Boolean,
    loadingMessage: String = DEFAULT_LOADING,
    vararg isHudForm: Byte
): Job = launchRequest(block, resultState, isHud, loadingMessage)

/**
 * The same request for callers that name the dialog text hint.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<out T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean,
    hint: String,
    vararg hintForm: Short
): Job = launchRequest(block, resultState, isShowDialog, hint)

/**
 * A request whose failure keeps the server's code, so the observer can tell one refusal from
 * another (AppException(code, message) for a reply that is not a success).
 */
fun <T> BaseViewModel.request1(
    block: suspend () -> BaseResponse<out T>,
    resultState: MutableLiveData<ResultState<T>>,
    isHud: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING
): Job = launchRequest(block, resultState, isHud, loadingMessage)

private fun <T> BaseViewModel.launchRequest(
    block: suspend () -> BaseResponse<out T>,
    resultState: MutableLiveData<ResultState<T>>,
    showDialog: Boolean,
    message: String
): Job = viewModelScope.launch {
    if (showDialog) loadingChange.value = message
    resultState.value = ResultState.Loading(message)
    val state: ResultState<T> = try {
        val response = withContext(Dispatchers.IO) { block() }
        if (response.isSucces) {
            ResultState.Success(response.responseData)
        } else {
            ResultState.Error(AppException(response.responseCode, response.responseMsg))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ResultState.Error(e.toAppException())
    } finally {
        if (showDialog) loadingChange.value = null
    }
    resultState.value = state
}

private fun Throwable.toAppException(): AppException = when (this) {
    is AppException -> this
    is IOException -> AppException(-1, "网络连接异常，请稍后重试", this)
    else -> AppException(-1, "请求失败，请稍后重试", this)
}
