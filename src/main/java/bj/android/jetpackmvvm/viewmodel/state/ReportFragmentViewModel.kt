/*
 * Sends four kinds of report (posts, comments, verify, articles) to httpRequestCoroutine, each
 * with the report text and target id, through the request helper. All four write their result into
 * feedBackLike, so one observer receives the outcome of whichever report ran.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class ReportFragmentViewModel : BaseViewModel() {
    /**
     * Shared by every report method here, so a later report's state replaces an earlier one.
     */
    var feedBackLike = MutableLiveData<ResultState<Any>>()
    /**
     * 帖子举报
     */
    fun postsReport(content: String, id: String) {
        request({ httpRequestCoroutine.postsReport(content,id) }, feedBackLike, true, "...")
    }
    /**
     * 评论举报
     */
    fun commentReport(content: String, id: String) {
        request({ httpRequestCoroutine.commentReport(content,id) }, feedBackLike, true, "...")
    }

    /**
     * verify 举报
     */
    fun verifyReport(content: String, id: String) {
        request({ httpRequestCoroutine.verifyReport(content,id) }, feedBackLike, true, "...")
    }
    /**
     * 文章举报
     */
    fun articleReport(content: String, id: String) {
        request({ httpRequestCoroutine.articleReport(content,id) }, feedBackLike, true, "...")
    }
}
