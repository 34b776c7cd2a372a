/*
 * Observes the user-detail ResultState and passes it to parseState. The success handler stores and
 * displays the bean, and the error handler shows the message. A null state throws at the !!
 * unwrap.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.data.model.bean.UserDetailBean

/**
 * ResultState 数据 Observer
 */
internal class UserDetailObserver(val fragment: UserInfoDetailChildeFragmentOne) : Observer<ResultState<UserDetailBean>> {
    override fun onChanged(it: ResultState<UserDetailBean>?) {
        fragment.parseState(it!!, UserDetailSuccessHandler(this), UserDetailErrorHandler(this))
    }
}
