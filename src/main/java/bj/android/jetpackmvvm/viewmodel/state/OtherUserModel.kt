/*
 * Loads another user's posts page by page and likes posts, posting each result into its own
 * LiveData. postsLike saves the list position before the call, so the feedBackLike observer knows
 * which item to update.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.DtListBean
import bj.android.jetpackmvvm.data.repository.request.getHttpRequestCoroutine

class OtherUserModel : BaseViewModel() {

    var dtListBean: MutableLiveData<ResultState<DtListBean>> = MutableLiveData()
    var feedBackLike: MutableLiveData<ResultState<Any>> = MutableLiveData()
    /**
     * Stays -1 until postsLike is first called.
     */
    var position:Int =-1

    //查看别人
    fun getPost(page:Int,id:String) {
        val map  = mutableMapOf<String, String>()
        // The page goes as text: page 2 is sent as "2".
        map["page"] = page.toString()
        map["id"] =  id
        request({ getHttpRequestCoroutine().getPost(map) }, dtListBean, false, "...")
    }


    /**
     * 动态点赞
     */
    fun postsLike(id: String,position:Int) {
        this.position = position
        request({ getHttpRequestCoroutine().postsLike(id) }, feedBackLike, false, "...")
    }
}
