/*
 * Each public method starts a call on httpRequestCoroutine through request, which delivers the
 * outcome as a ResultState into the matching LiveData field for the UI to observe. articleLike and
 * postsDelete both store a row index in the shared position field before requesting, so a second
 * call overwrites the index of one still pending.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.MutableLiveData

import bj.android.jetpackmvvm.data.model.bean.ArticleListBean
import bj.android.jetpackmvvm.data.model.bean.ItemsResponse
import bj.android.jetpackmvvm.data.model.bean.RelationLiked
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class CollectListViewModel : BaseViewModel() {
    var articleListBean: MutableLiveData<ResultState<ArticleListBean>> = MutableLiveData()
    var articleLikeBean: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var items: java.util.ArrayList<ItemsResponse>? = null
    /**
     * Stays -1 until articleLike or postsDelete stores a row index.
     */
    var position = -1
    var relationLiked: MutableLiveData<ResultState<RelationLiked>> = MutableLiveData()
    var postsDelete: MutableLiveData<ResultState<Any>> = MutableLiveData()

    fun articleList(map: Map<String, String>) {
        request({ httpRequestCoroutine.articleList(map) }, articleListBean, false, "...")
    }

    fun articleLike(id: String, position: Int) {
        this.position = position
        request({ httpRequestCoroutine.articleLike(id) }, articleLikeBean, false, "...")

    }

    fun getRelationLiked(pageNo: Int, type: Int) {
        // The only call in this class that passes true as request's third argument.
        request({ httpRequestCoroutine.getRelationLiked(pageNo, type) }, relationLiked, true, "...")
    }

    fun postsDelete(id: String, position: Int) {
        this.position = position
        request({ httpRequestCoroutine.postsDelete(id) }, postsDelete, false, "...")
    }
}
