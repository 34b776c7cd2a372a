/*
 * Observes the user-change ResultState of any payload. Success posts the change event and shows a
 * toast, and failure shows the error message. A null state throws.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.Observer

/**
 * ResultState 数据 Observer
 */
internal class UserResultObserver(val fragment: UserInfoDetailChildeFragmentOne) : Observer<ResultState<Any>> {
    override fun onChanged(it: ResultState<Any>?) {
        fragment.parseState(it!!, UserChangedHandler(this), UserResultErrorHandler(this))
    }
}
