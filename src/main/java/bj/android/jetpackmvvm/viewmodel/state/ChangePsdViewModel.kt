/*
 * Backs the password-change screen with two requests, each sending its ResultState into its own
 * LiveData field through request.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class ChangePsdViewModel : BaseViewModel() {
    var getCode = MutableLiveData<ResultState<Any>>()
    var userEdt = MutableLiveData<ResultState<Any>>()

    /**
     * Despite the method name, the result lands in getCode, the only code field here.
     */
    fun getNoCode() {
        request({ httpRequestCoroutine.getNoCode() }, getCode, true, "获取验证码...")
    }

    fun userEdt(versionBody: Map<String, String>) {
        request({ httpRequestCoroutine.userEdit(versionBody) }, userEdt, true, "用户信息修改...")
    }

}
