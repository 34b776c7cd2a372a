/*
 * Each method passes one httpRequestCoroutine call to request along with its own LiveData field,
 * and observers of that field receive the call's ResultState; the calls share no state and need no
 * order.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.IndexAreasBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class SendActivityViewModel : BaseViewModel() {
    var indexAreasBean: MutableLiveData<ResultState<IndexAreasBean>> = MutableLiveData()
    var articlePublishBean: MutableLiveData<ResultState<Any>> = MutableLiveData()
    /**
     * Kotlin keeps properties and functions apart, so this field and the userEdt method below can
     * share a name.
     */
    var userEdt: MutableLiveData<ResultState<Any>> = MutableLiveData()

    /**
     * 发起网络请求，获取地区数据
     */
    fun indexAreas(updated_at: String) {
        request({  httpRequestCoroutine.indexAreas(updated_at) }, indexAreasBean, false, "...")
    }

    /**
     * 用户信息编辑
     */
    fun userEdt(versionBody: Map<String, String>) {
        request({ httpRequestCoroutine.userEdit(versionBody)}, userEdt, true)
    }

    /**
     * 发表文章
     */
    fun articlePublish(map: Map<String, String>) {
        request({ httpRequestCoroutine.articlePublish(map)}, articlePublishBean, true, "...")
    }
}
