/*
 * Fetches paged data from httpRequestCoroutine through the shared request helper and publishes
 * each outcome as a ResultState on its own MutableLiveData, which the UI observes. The three
 * methods are independent, and each one writes only its own field.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.MutableLiveData

import bj.android.jetpackmvvm.data.model.bean.BeckoningResponse
import bj.android.jetpackmvvm.data.model.bean.RelationLiked
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class IikeTwoViewModel : BaseViewModel() {
    var projectDataState = MutableLiveData<ResultState<BeckoningResponse>>()
    /**
     * Written by getRelationLiked for whichever type was passed, so this field alone does not
     * record which type a result belongs to.
     */
    var relationLiked = MutableLiveData<ResultState<RelationLiked>>()
    var relationLikeMe = MutableLiveData<ResultState<RelationLiked>>()

    fun getBeckoning(pageNo: Int) {
        request({ httpRequestCoroutine.getBeckoning(pageNo) }, projectDataState,true,"...")
    }

    fun getRelationLiked(pageNo: Int, type:Int) {
        request({ httpRequestCoroutine.getRelationLiked(pageNo,type) }, relationLiked,true,"...")
    }

    fun getRelationLikeMe(pageNo: Int) {
        request({ httpRequestCoroutine.getRelationLikeMe(pageNo) }, relationLikeMe,true,"...")
    }

}
