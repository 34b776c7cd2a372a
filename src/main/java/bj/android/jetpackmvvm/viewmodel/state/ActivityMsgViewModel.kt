/*
 * Loads pages of notice activities and deletes single entries, keeping the loaded page and the
 * delete outcome in separate ResultState LiveData. The delete stores its position first, so an
 * observer of posts can find the affected row.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.MutableLiveData

import bj.android.jetpackmvvm.data.model.bean.NoticeActivityBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class ActivityMsgViewModel : BaseViewModel() {
    var noticeActivityBean = MutableLiveData<ResultState<NoticeActivityBean>>()
    var posts = MutableLiveData<ResultState<Any>>()
    /**
     * Holds -1 until noticeDelActivity runs, and afterwards only the most recent index.
     */
    var position: Int = -1
    fun noticeActivity(page: Int) {
        request({ httpRequestCoroutine.noticeActivity(page) }, noticeActivityBean, false, "...")
    }

    /**
     * The position is set before the request starts, so it is already in place when the result
     * arrives in posts.
     */
    fun noticeDelActivity(position: Int, id: String) {
        this.position = position
        request({ httpRequestCoroutine.noticeDelActivity(id) }, posts, false, "...")
    }

}
