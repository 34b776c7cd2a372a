/*
 * Fetches two kinds of server data through httpRequestCoroutine and posts each outcome, wrapped in
 * ResultState, into its own LiveData for an observing screen to read.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.MutableLiveData

import bj.android.jetpackmvvm.data.model.bean.BaseConfigBean
import bj.android.jetpackmvvm.data.model.bean.DisableBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class SupervisionViewModel : BaseViewModel() {
    var jobBean = MutableLiveData<ResultState<ArrayList<DisableBean>>>()
    var baseConfigBean = MutableLiveData<ResultState<BaseConfigBean>>()

    fun getDisable() {
        // Passes false and a loading message to request, while indexConfig below leaves those
        // arguments at request's defaults.
        request({ httpRequestCoroutine.getDisable() }, jobBean, false, "获取封禁名单..")
    }

    fun indexConfig(keywords: String) {
        request({ httpRequestCoroutine.indexConfig(keywords) }, baseConfigBean)
    }
}
