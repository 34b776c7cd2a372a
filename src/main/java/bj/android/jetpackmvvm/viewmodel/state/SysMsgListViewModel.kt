/*
 * Loads pages of system notices and deletes single notices, sending each result as a ResultState
 * into its own LiveData.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.MutableLiveData

import bj.android.jetpackmvvm.data.model.bean.SystemListBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class SysMsgListViewModel : BaseViewModel() {
    var systemListBean = MutableLiveData<ResultState<SystemListBean>>()
    var posts = MutableLiveData<ResultState<Any>>()
    /**
     * Row of the notice last sent for deletion, -1 until noticeDelSystem runs, and set before its
     * request starts; a second delete overwrites it even if the first has not answered yet.
     */
    var position = -1
    fun noticeSystem(page: Int) {
        request({ httpRequestCoroutine.noticeSystem(page) }, systemListBean, false, "...")
    }

    fun noticeDelSystem(position: Int, id: String) {
        this.position = position
        request({ httpRequestCoroutine.noticeDelSystem(id) }, posts, false, "...")
    }
}
