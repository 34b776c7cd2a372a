/*
 * Posts the result of a single user-edit request into userEdt.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class ChangeSexViewModel : BaseViewModel() {
    var userEdt = MutableLiveData<ResultState<Any>>()

    /**
     * getSensitive passes the whole map to userEdit, so the caller decides which profile keys are
     * sent.
     */
    fun getSensitive(versionBody: Map<String, String>) {
        request({ httpRequestCoroutine.userEdit(versionBody) }, userEdt, true, "用户信息修改...")
    }
}
