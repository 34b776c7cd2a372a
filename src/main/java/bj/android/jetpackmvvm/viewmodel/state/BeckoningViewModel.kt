/*
 * Fetches the current user's details through the coroutine HTTP client and publishes the outcome
 * in userDetailBean as a ResultState. Unlike the verification requests, it shows no loading
 * dialog.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.UserDetailBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class BeckoningViewModel : BaseViewModel() {
    var userDetailBean: MutableLiveData<ResultState<UserDetailBean>> = MutableLiveData()

    fun getUserMe() {
        request({ httpRequestCoroutine.getUserMe() },
            userDetailBean)
    }
}
