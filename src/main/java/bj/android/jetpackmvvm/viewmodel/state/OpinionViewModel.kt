/*
 * Connects a screen to feedback, feedback-list, like and app-config calls. Each method wraps one
 * httpRequestCoroutine call in request and routes its ResultState into its own MutableLiveData for
 * observers. FeedBackLike stores the caller's position before it starts its request.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.MutableLiveData

import bj.android.jetpackmvvm.data.model.bean.BaseConfigBean
import bj.android.jetpackmvvm.data.model.bean.FeedBackResponse
import bj.android.jetpackmvvm.data.model.bean.FeedbackListResponse
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class OpinionViewModel : BaseViewModel(){
    var feedBackResponse: MutableLiveData<ResultState<FeedBackResponse>> = MutableLiveData()
    var feedbackListResponse: MutableLiveData<ResultState<FeedbackListResponse>> = MutableLiveData()
    var feedBackLike: MutableLiveData<ResultState<Any>> = MutableLiveData()
    /**
     * Holds -1 until FeedBackLike first runs. Each later call overwrites it, so if likes overlap
     * it reflects only the latest call, not the one whose result arrives.
     */
    var position: Int = -1

    var baseConfigBean : MutableLiveData<ResultState<BaseConfigBean>> = MutableLiveData()

    fun getFeedBack() {
        request({ httpRequestCoroutine.getFeedback() }, feedBackResponse, true, "...")
    }

    fun getFeedbackList(page: Int, get_me: Int) {
        request({ httpRequestCoroutine.getFeedbackList(page, get_me) }, feedbackListResponse, true, "...")
    }

    fun FeedBackLike(id: Int, position: Int) {
        // Set before the request starts, so the value is already stored when feedBackLike updates.
        this.position = position
        request({ httpRequestCoroutine.FeedBackLike(id) }, feedBackLike, false, "...")
    }

    //获取app配置
    fun indexConfig(keywords : String){
        request({httpRequestCoroutine.indexConfig(keywords)},baseConfigBean,false)
    }
}
