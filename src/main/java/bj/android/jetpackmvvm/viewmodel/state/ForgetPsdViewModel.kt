/*
 * Sends the verification-code request and the password reset, and publishes each result to its own
 * LiveData. isXiYi is a bindable boolean that no method here reads. The code does not require
 * getCode to run before forgetPassword, because the caller passes the code in.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.callback.databind.BooleanObservableField
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.repository.request.getHttpRequestCoroutine

/**

 * 描述　: 忘记密码

 */
class ForgetPsdViewModel : BaseViewModel() {

    /**
     * The getCode method posts its ResultState to this field, which shares the method's name.
     */
    var getCode = MutableLiveData<ResultState<Any>>()

    //协议
    var isXiYi = BooleanObservableField()

    var forPsd = MutableLiveData<ResultState<Any>>()

    //获取验证码
    fun getCode(code: String) {
        request(
            {
                getHttpRequestCoroutine().getCode(code)
            }, getCode, true, "获取验证码..."
        )
    }

    //忘记密码
    fun forgetPassword(phone: String, password: String, code: String) {
        // Passes true but no message string, unlike getCode.
        request(
            {
                getHttpRequestCoroutine().forgetPassword(phone, password, code)
            }, forPsd, true
        )
    }
}
