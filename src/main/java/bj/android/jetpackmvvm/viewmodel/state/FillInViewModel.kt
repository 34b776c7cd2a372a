/*
 * Publishes the results of four backend calls (job list, base config by keyword, user edit, area
 * list) to views through LiveData. Each method passes request a lambda that calls
 * getHttpRequestCoroutine, together with the MutableLiveData that receives that call's
 * ResultState. The methods return nothing, so views see results only by observing the four fields.
 * The calls share no state and can run in any order.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.BaseConfigBean
import bj.android.jetpackmvvm.data.model.bean.IndexAreasBean
import bj.android.jetpackmvvm.data.model.bean.JobBean
import bj.android.jetpackmvvm.data.repository.request.getHttpRequestCoroutine

class FillInViewModel : BaseViewModel() {

    /**
     * These are var fields, so assigning a new MutableLiveData leaves observers attached to the
     * old instance.
     */
    var jobBean = MutableLiveData<ResultState<ArrayList<JobBean>>>()
    var baseConfigBean = MutableLiveData<ResultState<BaseConfigBean>>()
    var userEdt = MutableLiveData<ResultState<Any>>()
    var indexAreasBean = MutableLiveData<ResultState<IndexAreasBean>>()

    //职业
    fun getJob() {
        request(
            {
                getHttpRequestCoroutine().getJob()
            }, jobBean
        )
    }

    //获取基础配置
    fun indexConfig(keywords: String) {
        // The method userEdt below uses the same extra arguments, true and a message; getJob and
        // indexAreas pass neither.
        request(
            {
                getHttpRequestCoroutine().indexConfig(keywords)
            }, baseConfigBean, true, "获取基础配置..."
        )
    }

    //用户信息修改
    fun userEdt(versionBody: Map<String, String>) {
        // The field userEdt, not this method, is the target here; Kotlin keeps the property and
        // the function with the same name apart.
        request(
            {
                getHttpRequestCoroutine().userEdit(versionBody)
            }, userEdt, true, "用户信息修改..."
        )
    }

    //区域列表
    fun indexAreas(updated_at: String) {
        request(
            {
                getHttpRequestCoroutine().indexAreas(updated_at)
            }, indexAreasBean
        )
    }
}
