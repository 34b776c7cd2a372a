/*
 * Fetches the activity room list through httpRequestCoroutine and exposes it as a ResultState
 * LiveData that views observe.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.MutableLiveData

import bj.android.jetpackmvvm.data.model.bean.ActivityHouseBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class ActivityHouseViewModel : BaseViewModel() {
    var noticeActivityBean = MutableLiveData<ResultState<java.util.ArrayList<ActivityHouseBean>>>()
    fun activityRooms() {
        // Each call starts a new request into the same noticeActivityBean, so observers see the
        // newest result.
        request({ httpRequestCoroutine.activityRooms() }, noticeActivityBean, false, "...")
    }

}
