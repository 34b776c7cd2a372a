/*
 * Fetches data for a conversation and "beckoning" screen, sending each server call through the
 * shared request helper and posting its ResultState into its own MutableLiveData. Several methods
 * first copy their arguments into public fields, so an observer can read them back when the result
 * arrives. These fields hold only the most recent call's values, so they go stale if a second call
 * starts before the first result is handled.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.BeckoningListBean
import bj.android.jetpackmvvm.data.model.bean.ConverSationFirstBean
import bj.android.jetpackmvvm.data.model.bean.DtListBean
import bj.android.jetpackmvvm.data.model.bean.ItemsBeckoningListBean
import bj.android.jetpackmvvm.data.repository.request.getHttpRequestCoroutine

class BeckoningFileViewModel : BaseViewModel() {
    var converSationFirst: MutableLiveData<ResultState<ConverSationFirstBean>> = MutableLiveData()
    var converSationFirstBean: ConverSationFirstBean? = null
    fun conversationInto(id: String) {
        request({ getHttpRequestCoroutine().conversationInto(id) }, converSationFirst)
    }


    var beckoningList: MutableLiveData<ResultState<BeckoningListBean>> = MutableLiveData()
    var items: ArrayList<ItemsBeckoningListBean> = ArrayList()
    fun beckoningIndex(id: String) {
        // Unlike conversationInto, this passes the extra flag true and a message string to
        // request, which the other calls leave at their defaults.
        request({ getHttpRequestCoroutine().beckoningIndex(id) }, beckoningList, true, "...")
    }


    var itemsBeckoningListBean: ItemsBeckoningListBean? = null
    var contents = ""
    var verify: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var is_super = "-1"
    var is_super1 = "-1"
    var position: Int = -1

    var relationLike: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var itemsBeckoningListBean1: ItemsBeckoningListBean? = null
    fun relation_Like(
        itemsBeckoningListBean: ItemsBeckoningListBean, is_super: String, position: Int, contents: String
    ) {
        // Every argument is saved before the request starts, so the relationLike observer reads
        // the item, position and contents of this call.
        this.itemsBeckoningListBean1 = itemsBeckoningListBean
        this.contents = contents
        this.is_super = is_super
        // is_super keeps the caller's value and is_super1 holds what is sent: a call with "2"
        // leaves is_super at "2" and sends is_super1 as "0".
        this.is_super1 = is_super
        this.position = position
        // "2" is sent to the server as "0"
        if (is_super == "2") {
            this.is_super1 = "0"
        }
        request(
            { getHttpRequestCoroutine().relation_Like(itemsBeckoningListBean.id, this.is_super1) },
            relationLike
        )
    }

    var userEdt: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var type = -1
    fun userEdt(versionBody:Map<String,String>,type: Int) {
        // type is never sent; it is only stored for whoever handles the userEdt result.
        this.type = type
        request({ getHttpRequestCoroutine().userEdit(versionBody) }, userEdt)
    }

    var dtListBean: MutableLiveData<ResultState<DtListBean>> = MutableLiveData()
    fun getPost( page:  Int,id: String) {
        val map: MutableMap<String, String> = mutableMapOf()
        // Both values go as strings, so page 3 and id "7" become {"page": "3", "id": "7"}.
        map["page"] = page.toString()
        map["id"] = id
        request({ getHttpRequestCoroutine().getPost(map) }, dtListBean)
    }

    var feedBackLike: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var positionlike = -1
    var adapterPositione = -1
    fun postsLike(id: String, positionlike: Int, position: Int) {
        // Only id is sent; both positions are stored for the feedBackLike observer to use.
        this.positionlike = positionlike
        adapterPositione = position
        request(
            { getHttpRequestCoroutine().postsLike(id) },
            feedBackLike,
            false,
            "..."
        )
    }

}
