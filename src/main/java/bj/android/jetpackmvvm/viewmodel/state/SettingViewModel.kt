/*
 * Two parameterless account calls, each handed to request with its own LiveData field, whose
 * ResultState observers read.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class SettingViewModel : BaseViewModel() {
    var loginout: MutableLiveData<ResultState<Any>> = MutableLiveData()
    /**
     * This field and the writeOff method share a name, which Kotlin allows because properties and
     * functions are looked up separately.
     */
    var writeOff: MutableLiveData<ResultState<Any>> = MutableLiveData()


    /**
     * 退出登录
     */
    fun loginOut() {
        request({ httpRequestCoroutine.loginOut() }, loginout, true, "退出登录...")
    }

    /**
     * 注销账号
     */
    fun writeOff() {
        request({ httpRequestCoroutine.writeOff() }, writeOff, true, "注销账号...")
    }

}
