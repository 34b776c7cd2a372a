/*
 * Loads a paged post list and sends like and delete requests, each posting its ResultState to its
 * own LiveData for the screen to observe.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.DtListBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class UserDtViewModel:BaseViewModel() {
    var dtListBean = MutableLiveData<ResultState<DtListBean>>()
    /**
     * Item index shared by postsLike and postsDelete, set before each request so observers can
     * tell which item the reply concerns; it is -1 until either call runs, and a later call
     * overwrites it.
     */
    var position =-1
    fun getPost(page: Int,id: String) {
        request(
            { httpRequestCoroutine.getPost(
                mutableMapOf("page" to page.toString(),"id" to id)
            ) },
            dtListBean,
            false,
            "..."
        )
    }
    var feedBackLike = MutableLiveData<ResultState<Any>>()
    fun postsLike(id:String,position:Int) {
        this.position=position
        request(
            { httpRequestCoroutine.postsLike(id) },
            feedBackLike,
            false,
            "..."
        )
    }
    var postsDelete = MutableLiveData<ResultState<Any>>()
    fun postsDelete(id:String,position:Int) {
        this.position=position
        request(
            { httpRequestCoroutine.postsDelete(id) }, postsDelete, false, "..."
        )
    }
}
