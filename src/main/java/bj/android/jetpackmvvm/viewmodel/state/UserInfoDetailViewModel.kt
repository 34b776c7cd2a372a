/*
 * Fetches the current user's details and submits profile edits, posting each request's ResultState
 * to a LiveData that the screen observes.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.callback.livedata.event.EventLiveData
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.UserDetailBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class UserInfoDetailViewModel : BaseViewModel() {

    val integral = EventLiveData<Int>()
    var userDetailBean = MutableLiveData<ResultState<UserDetailBean>>()
    fun getUserMe() {
        request({ httpRequestCoroutine.getUserMe() }, userDetailBean)
    }
    var userEdt = MutableLiveData<ResultState<Any>>()
    /**
     * The map goes unchanged to userEdit; unlike getUserMe, this call passes true and a loading
     * message rather than request's defaults.
     */
    fun userEdt(versionBody: Map<String, String>) {
        request({ httpRequestCoroutine.userEdit(versionBody) }, userEdt, true, "用户信息修改...")
    }

}
