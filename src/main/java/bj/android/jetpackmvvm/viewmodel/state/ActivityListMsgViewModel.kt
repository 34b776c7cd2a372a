/*
 * Loads pages of notice posts and deletes single posts, each flow writing to its own ResultState
 * LiveData. A delete records its list position before the request starts, so an observer of posts
 * can read it when the result arrives.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.MutableLiveData

import bj.android.jetpackmvvm.data.model.bean.ActivityListMsgBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class ActivityListMsgViewModel : BaseViewModel() {
    var activityListMsgBean = MutableLiveData<ResultState<ActivityListMsgBean>>()
    var posts = MutableLiveData<ResultState<Any>>()
    /**
     * Holds -1 until noticeDelPosts runs, then only the latest delete's index, so overlapping
     * deletes overwrite it.
     */
    var position: Int = -1
    fun noticePosts(page: Int) {
        request({ httpRequestCoroutine.noticePosts(page) }, activityListMsgBean, false, "...")
    }

    fun noticeDelPosts(position: Int, id: String) {
        this.position = position
        request({ httpRequestCoroutine.noticeDelPosts(id) }, posts, false, "...")
    }

}
