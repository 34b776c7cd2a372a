/*
 * Loads an article list, likes one article and fetches index configuration. Each call goes to the
 * shared request helper, which posts a ResultState into its own LiveData. articleLike stores
 * position before its call, so whoever observes articleLikeBean can tell which list row the reply
 * belongs to.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.ArticleListBean
import bj.android.jetpackmvvm.data.model.bean.BaseConfigBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class RankingListViewModel : BaseViewModel() {

    var articleListBean: MutableLiveData<ResultState<ArticleListBean>> = MutableLiveData()
    var articleLikeBean: MutableLiveData<ResultState<Any>> = MutableLiveData()
    /**
     * Stays -1 until a like is sent and keeps only the latest position, so overlapping likes
     * overwrite it.
     */
    var position = -1
    var baseConfigBean: MutableLiveData<ResultState<BaseConfigBean>> = MutableLiveData()

    fun articleList(map: MutableMap<String, String>){
        request({ httpRequestCoroutine.articleList(map) }, articleListBean, false, "...")
    }

    fun articleLike(id: String, position: Int) {
        this.position = position
        request({ httpRequestCoroutine.articleLike(id) }, articleLikeBean, false, "...")
    }

    fun indexConfig(keywords : String){
        request({ httpRequestCoroutine.indexConfig(keywords) }, baseConfigBean, false)
    }
}
