/*
 * Holds the bound form state for a password login screen and runs the login call. The phone and
 * second password fields and two boolean flags (both starting false) are observable fields the
 * view binds to. psdLogin passes the network call to the shared request helper, which posts the
 * outcome as a ResultState into loginResult for observers.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.callback.databind.BooleanObservableField
import android.jetpackmvvm.callback.databind.StringObservableField
import android.jetpackmvvm.callback.livedata.StringLiveData
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.UserInfo
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class PsdLogViewModel: BaseViewModel() {

    var phone: StringObservableField = StringObservableField()

    /**
     * Unlike the other text fields this is a LiveData, so it is watched through a lifecycle owner.
     */
    var password: StringLiveData = StringLiveData()

    var password2: StringObservableField = StringObservableField()

    var isXiYi: BooleanObservableField = BooleanObservableField(false)

    var show: BooleanObservableField = BooleanObservableField(false)

    var loginResult: MutableLiveData<ResultState<UserInfo>> = MutableLiveData()

    /**
     * Takes every value as a parameter rather than reading phone or password, so the caller must
     * pass the current text.
     */
    fun psdLogin(phone: String, password: String, model: String, imei: String, version: String) {
        request({ httpRequestCoroutine.psdLogin(phone, password, model, imei, version)}, loginResult, true)
    }

}
