/*
 * Loads one page of posts for an id and sends like or delete requests for single posts. Each call
 * goes through request, with its own ResultState LiveData as the target.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.MutableLiveData

import bj.android.jetpackmvvm.data.model.bean.DtListBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

import java.util.LinkedHashMap

class AttractiveSpaceViewModel: BaseViewModel(){

    var dtListBean = MutableLiveData<ResultState<DtListBean>>()

    var postsDelete = MutableLiveData<ResultState<Any>>()

    var feedBackLike = MutableLiveData<ResultState<Any>>()

    /**
     * Stays -1 until a like or delete call. Both calls write it before their request starts, so a
     * later call replaces the earlier value.
     */
    var position: Int = -1

    fun getPost(page: Int, id: String) {
        // LinkedHashMap keeps page before id in iteration order.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["page"] = page.toString()
        params["id"] = id
        request({ httpRequestCoroutine.getPost(params) }, dtListBean, false, hint = "...")
    }

    fun postsLike(id: String, position: Int) {
        this.position = position
        request({ httpRequestCoroutine.postsLike(id) }, feedBackLike, false, hint = "...")
    }

    fun postsDelete(id: String, position: Int) {
        this.position = position
        request({ httpRequestCoroutine.postsDelete(id) }, postsDelete, false, hint = "...")
    }
}
