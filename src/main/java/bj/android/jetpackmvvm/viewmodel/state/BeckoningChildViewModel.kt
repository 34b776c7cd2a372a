/*
 * Fetches three paged lists by page number, each through request into its own ResultState
 * LiveData. relationLiked and relationLikeMe share the RelationLiked type but come from separate
 * repository calls.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.MutableLiveData

import bj.android.jetpackmvvm.data.model.bean.BeckoningResponse
import bj.android.jetpackmvvm.data.model.bean.RelationLiked
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class BeckoningChildViewModel : BaseViewModel() {

    var projectDataState = MutableLiveData<ResultState<BeckoningResponse>>()

    fun getBeckoning(pageNo: Int) {
        // All three calls here pass true as request's third argument, so they share whatever
        // behaviour that flag selects.
        request({ httpRequestCoroutine.getBeckoning(pageNo) }, projectDataState, true, hint = "...")
    }

    var relationLiked: MutableLiveData<ResultState<RelationLiked>> = MutableLiveData()

    /**
     * Unlike getRelationLikeMe, this call also forwards a type value alongside pageNo.
     */
    fun getRelationLiked(pageNo: Int, type: Int) {
        request({ httpRequestCoroutine.getRelationLiked(pageNo,type) }, relationLiked,true,  hint = "...")
    }

    var relationLikeMe: MutableLiveData<ResultState<RelationLiked>> = MutableLiveData()

    fun getRelationLikeMe(pageNo: Int) {
        request({ httpRequestCoroutine.getRelationLikeMe(pageNo) }, relationLikeMe,true,  hint = "...")
    }
}
