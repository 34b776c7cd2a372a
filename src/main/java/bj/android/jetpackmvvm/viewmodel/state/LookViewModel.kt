/*
 * Loads an article list and a banner list by handing repository calls to request, which posts each
 * outcome as a ResultState into the matching LiveData for observers.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.MutableLiveData

import bj.android.jetpackmvvm.data.model.bean.ArticleListBean
import bj.android.jetpackmvvm.data.model.bean.BannerBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class LookViewModel : BaseViewModel() {
    var articleListBean: MutableLiveData<ResultState<ArticleListBean>> = MutableLiveData()
    var bannerBean: MutableLiveData<ResultState<ArrayList<BannerBean>>> = MutableLiveData()
    var banner: ArrayList<BannerBean>? = null
    /**
     * The map goes to the repository unchanged; no loading dialog is requested for this call.
     */
    fun articleList(map: Map<String, String>) {
        request({ httpRequestCoroutine.articleList(map) }, articleListBean, isShowDialog = false, loadingMessage = "...")
    }
    fun getBanner(id: String) {
        request({ httpRequestCoroutine.getBanner(id) }, bannerBean)
    }
}
