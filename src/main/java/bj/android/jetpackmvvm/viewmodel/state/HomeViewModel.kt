/*
 * Fetches a paged activity list, sends likes and loads activity details through
 * httpRequestCoroutine. Each result is posted as a ResultState to its own LiveData. Like and
 * detail calls first record the caller's list position, and for details a type, so the row can be
 * found again when the reply arrives.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.callback.livedata.event.EventLiveData
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.ActivityDetailBean
import bj.android.jetpackmvvm.data.model.bean.ActivityListBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class HomeViewModel : BaseViewModel() {
    var heartbeatBean: MutableLiveData<ResultState<ActivityListBean>> = MutableLiveData()
    var activityLike: MutableLiveData<ResultState<Any>> = EventLiveData()
    /**
     * Set by activityLike before its request starts, so it holds the row of the latest like; -1
     * means no like yet.
     */
    var position = -1
    var positions = -1
    var type = -1
    var activityDetailBean: MutableLiveData<ResultState<ActivityDetailBean>> = EventLiveData()
    fun activityList(page: Int) {
        request({ httpRequestCoroutine.activityList(page) }, heartbeatBean)
    }

    fun activityLike(id: String,  position: Int) {
        this.position = position
        request({ httpRequestCoroutine.activityLike(id) }, activityLike,isShowDialog = false, loadingMessage = "...")
    }
    /**
     * Stores positions and type before the request, so later calls overwrite the values from
     * earlier ones.
     */
    fun activityDetail(id: String, positions: Int, type: Int) {
        this.positions = positions
        this.type = type
        request({ httpRequestCoroutine.activityDetail(id) }, activityDetailBean)
    }
}
