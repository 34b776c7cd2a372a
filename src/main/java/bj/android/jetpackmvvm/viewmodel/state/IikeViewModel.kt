/*
 * Loads one page of liked relations for a given type through the request helper and exposes the
 * ResultState on relationLiked for observers.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.MutableLiveData

import bj.android.jetpackmvvm.data.model.bean.RelationLiked
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class IikeViewModel : BaseViewModel() {
    var relationLiked = MutableLiveData<ResultState<RelationLiked>>()

    /**
     * pageNo and type go straight through to the API call unchanged.
     */
    fun getRelationLiked(pageNo: Int, type:Int) {
        request({ httpRequestCoroutine.getRelationLiked(pageNo,type) }, relationLiked,true,"...")
    }

}
