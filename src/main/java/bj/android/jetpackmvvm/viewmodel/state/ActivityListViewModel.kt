/*
 * Loads the activity list for one type from httpRequestCoroutine into a ResultState LiveData for
 * observers.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.MutableLiveData

import bj.android.jetpackmvvm.data.model.bean.ActivityIndexBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class ActivityListViewModel : BaseViewModel() {
    var activityListMsgBean = MutableLiveData<ResultState<java.util.ArrayList<ActivityIndexBean>>>()
    /**
     * type goes to the server call unchanged, and every call reuses activityListMsgBean, so a
     * later result replaces an earlier one.
     */
    fun activityIndex(type: Int) {
        request({ httpRequestCoroutine.activityIndex(type) }, activityListMsgBean, false, "...")
    }
}
