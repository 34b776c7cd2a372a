/*
 * Sends a user-edit body to httpRequestCoroutine.userEdit, with the outcome posted into userEdt.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class SelfdomModel : BaseViewModel() {
    var userEdt = MutableLiveData<ResultState<Any>>()
    /**
     * Holds -1 until getSensitive first runs.
     */
    var type: Int = -1
    fun getSensitive(versionBody: Map<String, String>, type: Int) {
        // The type argument is stored here and is not sent with the userEdit request.
        this.type = type
            request(
                { httpRequestCoroutine.userEdit(versionBody) },
                userEdt, true, "完善户信息..."
            )

    }

}
