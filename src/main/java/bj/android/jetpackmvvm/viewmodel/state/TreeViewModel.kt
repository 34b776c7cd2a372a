/*
 * Holds LiveData result channels and plain fields for a screen. Each public method starts one
 * httpRequestCoroutine call through the request extension, and request puts its ResultState into
 * the matching MutableLiveData for observers. relation_Like also saves its is_super and position
 * arguments to fields before its request starts, so they can be read when its result arrives.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.BeckoningListBean
import bj.android.jetpackmvvm.data.model.bean.ConverSationFirstBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class TreeViewModel : BaseViewModel() {

    var beckoningListBean: BeckoningListBean? = null
    var converSationFirstBean: ConverSationFirstBean? = null
    var converSationFirst: MutableLiveData<ResultState<ConverSationFirstBean>> = MutableLiveData()
    var beckoningList: MutableLiveData<ResultState<BeckoningListBean>> = MutableLiveData()
    var contents: String = ""
    var verify: MutableLiveData<ResultState<Any>> = MutableLiveData()
    /**
     * These stay at -1 until relation_Like first runs.
     */
    var is_super: String = "-1"
    var position: Int = -1
    var relationLike: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var userEdt:MutableLiveData<ResultState<Any>> = MutableLiveData()

    fun conversationInto(id:String){
        request({ httpRequestCoroutine.conversationInto(id) },converSationFirst)
    }

    fun beckoningIndex(id:String){
        request({ httpRequestCoroutine.beckoningIndex(id) },beckoningList,true,"...")
    }

    fun relation_Like(id:String,is_super:String,position:Int){
        // Only the latest call's values are kept. A second call made before the first result
        // arrives overwrites them, so that first result would be read with the newer position.
        this.is_super = is_super
        this.position = position
        request({ httpRequestCoroutine.relation_Like(id,is_super) },relationLike,true)
    }



    fun userEdt(versionBody: Map<String, String>){
        request({ httpRequestCoroutine.userEdit(versionBody) },userEdt,true,"用户信息修改...")
    }

}
