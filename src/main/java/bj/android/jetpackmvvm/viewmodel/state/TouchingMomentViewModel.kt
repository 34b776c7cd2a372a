/*
 * Loads paged heartbeat relation data and one activity's detail, each posting its ResultState to
 * its own LiveData, and also holds two plain fields that a screen sets and reads directly.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.MutableLiveData

import bj.android.jetpackmvvm.data.model.bean.ActivityDetailBean
import bj.android.jetpackmvvm.data.model.bean.HeartbeatBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class TouchingMomentViewModel : BaseViewModel() {
    var heartbeatBean = MutableLiveData<ResultState<HeartbeatBean>>()

    fun relationHeartbeat(page: Int) {
        request({ httpRequestCoroutine.relationHeartbeat(page) }, heartbeatBean, false, "...")
    }

    var activityDetailBean = MutableLiveData<ResultState<ActivityDetailBean>>()
    fun activityDetail(id: String) {
        request({ httpRequestCoroutine.activityDetail(id) }, activityDetailBean, false, "...")
    }

    //活动详情

    var detailBean: ActivityDetailBean? = null
    /**
     * Like detailBean, a plain field rather than LiveData, so changing either notifies no
     * observer; it starts false, and no method here reads or changes it.
     */
    var acListToTouch = false
}
