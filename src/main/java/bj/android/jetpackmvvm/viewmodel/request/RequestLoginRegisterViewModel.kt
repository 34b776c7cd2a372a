/*
 * Starts login, registration, verification-code, sensitive-word, config and login-refresh calls
 * through request, which runs each httpRequestCoroutine call and puts its outcome as a ResultState
 * into the matching LiveData for observers to read.
 */
package bj.android.jetpackmvvm.viewmodel.request

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.BaseConfigBean
import bj.android.jetpackmvvm.data.model.bean.SensitiveResponse
import bj.android.jetpackmvvm.data.model.bean.UserInfo
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

/**
 * 描述　: 登录注册的ViewModel
 */
class RequestLoginRegisterViewModel : BaseViewModel() {

    //创建一个操作改变的LiveData
    var loginResult = MutableLiveData<ResultState<UserInfo>>()
    var registerMobileResult = MutableLiveData<ResultState<UserInfo>>()
    var getCode = MutableLiveData<ResultState<Any>>()
    var sensitiveResponse = MutableLiveData<ResultState<SensitiveResponse>>()
    var baseConfigBean = MutableLiveData<ResultState<BaseConfigBean>>()
    /**
     * Receives loginRefresh results, which have the same UserInfo type as loginResult but arrive
     * on a separate stream.
     */
    var refrch = MutableLiveData<ResultState<UserInfo>>()


    //登录
    fun login(phone: String,code:String,model:String,imei:String,version:String) {
        // The true flag is passed here, as in registerMobile and getCode, but not by the three
        // later calls.
        request({ httpRequestCoroutine.login(phone, code,model,imei,version) }, loginResult, true)
    }

    //注册登录接口
    fun registerMobile(token:String,model:String,imei:String,version:String) {
        request({ httpRequestCoroutine.registerMobile(token, model, imei,version) }, registerMobileResult, true)
    }

    //获取验证码
    fun getCode( code:String){
        // This is the only call that also passes a text string to request.
        request({ httpRequestCoroutine.getCode( code) }, getCode, true,"获取验证码...")
    }
    //获取敏感词
    fun getSensitive(updated_at:String) {
        request({ httpRequestCoroutine.getSensitive(updated_at) }, sensitiveResponse)
    }

    fun indexConfig(keywords:String){
        request({httpRequestCoroutine.indexConfig(keywords)},baseConfigBean)
    }

    fun loginRefresh(    versionBody:Map<String, String>){
        // The versionBody map is forwarded as is, and the results go to refrch, not loginResult.
        request({httpRequestCoroutine.loginRefresh(versionBody)},refrch)
    }

}
