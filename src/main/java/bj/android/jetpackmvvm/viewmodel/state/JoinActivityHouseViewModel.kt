/*
 * Loads and submits room data for one screen. Each method wraps one httpRequestCoroutine call in
 * request and hands over its MutableLiveData, so observers receive a ResultState. The calls share
 * no state. Nothing here assigns roomsInfoBean, so reading it before a caller sets it throws.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.ActivityRoomsInfoBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class JoinActivityHouseViewModel : BaseViewModel() {

    lateinit var roomsInfoBean: ActivityRoomsInfoBean

    var activityRoomsInfoBean = MutableLiveData<ResultState<ActivityRoomsInfoBean>>()

    var activityChose = MutableLiveData<ResultState<Any>>()

    var activityStar = MutableLiveData<ResultState<Any>>()

    fun activityRoomsInfo(id: String) {
        request({
            httpRequestCoroutine.activityRoomsInfo(id)
        }, activityRoomsInfoBean, false, "...")
    }

    /**
     * Shares its name with the activityChose property, which receives this call's result.
     */
    fun activityChose(id: String, name: String, type: String) {
        request({
            httpRequestCoroutine.activityChose(id, name, type)
        }, activityChose, false, "...")
    }

    fun activityStar(map: Map<String, String>) {
        request({
            httpRequestCoroutine.activityStar(map)
        }, activityStar, true)
    }
}
