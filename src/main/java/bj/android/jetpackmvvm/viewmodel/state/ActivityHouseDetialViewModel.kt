/*
 * Holds one LiveData that receives the ResultState of loading rooms info for an activity id.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.ActivityRoomsInfoBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class ActivityHouseDetialViewModel : BaseViewModel() {

    var activityRoomsInfoBean = MutableLiveData<ResultState<ActivityRoomsInfoBean>>()
    fun activityRoomsInfo(id: String) {
        // It passes false and "..." to request, the same trailing arguments that the activity
        // detail call uses.
        request({ httpRequestCoroutine.activityRoomsInfo(id) }, activityRoomsInfoBean,false,"...")
    }
}
