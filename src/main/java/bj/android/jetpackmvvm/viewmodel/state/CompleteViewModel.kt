/*
 * Sends three independent HTTP calls through request, each publishing its ResultState in its own
 * LiveData for observers to watch. The calls share no state, so they can run in any order.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.BaseConfigBean
import bj.android.jetpackmvvm.data.model.bean.TokenBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class CompleteViewModel : BaseViewModel() {


    var userEdt: MutableLiveData<ResultState<Any>> = MutableLiveData()
    /**
     * Hands the map to userEdit unchanged and passes true as request's third argument, which
     * indexConfig and getToken leave at its default.
     */
    fun getSensitive(versionBody: Map<String, String>) {
        request(
            { httpRequestCoroutine.userEdit(versionBody) },
            userEdt,
            true
        )
    }

    var baseConfigBean: MutableLiveData<ResultState<BaseConfigBean>> = MutableLiveData()
    fun indexConfig(keywords: String) {
        request(
            { httpRequestCoroutine.indexConfig(keywords) },
            baseConfigBean
        )
    }

    var tokenBean: MutableLiveData<ResultState<TokenBean>> = MutableLiveData()
    /**
     * Forwards the keywords string to getToken as given, with no checks on it.
     */
    fun getToken(keywords: String) {
        request(
            { httpRequestCoroutine.getToken(keywords) },
            tokenBean
        )
    }

}
