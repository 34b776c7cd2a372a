/*
 * feedBack hands the map to httpRequestCoroutine.FeedBack through request, which delivers the
 * ResultState into feedBackLike for the screen to observe.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.MutableLiveData

import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class CommitOpinionViewModel : BaseViewModel() {
    var feedBackLike: MutableLiveData<ResultState<Any>> = MutableLiveData()
    fun feedBack(map: Map<String, String>){
        request({httpRequestCoroutine.FeedBack(map)},feedBackLike,true,"...")
    }
}
