/*
 * Runs the phone-change requests: each method hands one httpRequestCoroutine call to request,
 * which posts its ResultState into the matching LiveData field for the view to observe.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class ChangePhoneViewModel : BaseViewModel() {
    var getCode = MutableLiveData<ResultState<Any>>()
    var getNoCode = MutableLiveData<ResultState<Any>>()
    var editPhone = MutableLiveData<ResultState<Any>>()

    fun getCode(code: String) {
        request({ httpRequestCoroutine.getCode(code) }, getCode, true, "获取验证码...")
    }

    /**
     * The no-argument overload calls getNoCode and posts to getNoCode, not getCode, so observers
     * must watch that field.
     */
    fun getCode() {
        request({ httpRequestCoroutine.getNoCode() }, getNoCode, true, "获取验证码...")
    }

    fun editPhone(code: String, password: String, model: String) {
        request(
            { httpRequestCoroutine.editPhone(code, password, model) },
            editPhone,
            true,
            "修改手机号码..."
        )
    }

}
