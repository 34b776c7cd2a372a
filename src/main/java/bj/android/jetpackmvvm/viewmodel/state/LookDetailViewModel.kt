/*
 * Loads IndexAreasBean data for the given updated_at value and posts the ResultState to
 * indexAreasBean.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.IndexAreasBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class LookDetailViewModel : BaseViewModel() {

    var indexAreasBean = MutableLiveData<ResultState<IndexAreasBean>>()

    fun indexAreas(updated_at: String) {
        // Only the block and the LiveData are passed, so request's remaining parameters keep their
        // defaults.
        request({
            httpRequestCoroutine.indexAreas(updated_at)
        }, indexAreasBean)
    }

}
