package android.jetpackmvvm.ext

import android.app.Activity
import android.jetpackmvvm.network.AppException
import android.jetpackmvvm.state.ResultState

/**
 * parseState with the activity passed first (its own file: Activity.parseState has this JVM
 * signature too).
 */
fun <T> parseState(
    activity: Activity,
    resultState: ResultState<T>,
    onSuccess: (T & Any) -> Unit,
    onError: ((AppException) -> Unit)? = null
) = resultState.parseState(onSuccess, onError)
