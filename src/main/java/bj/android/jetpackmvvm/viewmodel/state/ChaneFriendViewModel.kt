/*
 * Requests one page of liked relations for a given page number and type, and publishes the result
 * in relationLiked, with a loading dialog shown during the call.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.ItemsResponse
import bj.android.jetpackmvvm.data.model.bean.RelationLiked
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class ChaneFriendViewModel : BaseViewModel() {
    var relationLiked: MutableLiveData<ResultState<RelationLiked>> = MutableLiveData()

    /**
     * Both lists start empty and nothing in this class writes to them, so callers fill and read
     * them.
     */
    var items = arrayListOf<ItemsResponse>()
    var items1 = arrayListOf<ItemsResponse>()

    fun getRelationLiked(pageNo: Int, type: Int) {
        request({ httpRequestCoroutine.getRelationLiked(pageNo, type) }, relationLiked, isShowDialog = true, loadingMessage = "...")
    }


}
