/*
 * Fetches one ArticleTitbitBean through request and publishes it as a ResultState in activityStar.
 * Nothing here assigns articleTitbitBean, so reading it before a caller sets it throws.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.ArticleTitbitBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class LookBackViewModel : BaseViewModel() {

    lateinit var articleTitbitBean: ArticleTitbitBean

    var activityStar = MutableLiveData<ResultState<ArticleTitbitBean>>()

    fun articleTitbit(map: Map<String, String>) {
        request({
            httpRequestCoroutine.articleTitbit(map)
        }, activityStar, true)
    }
}
