/*
 * Holds the LiveData streams for one conversation screen: each public method starts one
 * httpRequestCoroutine call through the base request helper and publishes its ResultState to a
 * matching MutableLiveData. Several methods first store a caller-supplied argument (boolean,
 * state, is_super, isFrist) in a field, so observers of the result can read which variant of the
 * call produced it. The plain fields hold screen state that callers set and read; these requests
 * do not change them.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.MutableLiveData

import bj.android.jetpackmvvm.data.model.bean.CanInviteBean
import bj.android.jetpackmvvm.data.model.bean.ConverSationFirstBean
import bj.android.jetpackmvvm.data.model.bean.ConverSationFirstInfoBean
import bj.android.jetpackmvvm.data.model.bean.OtherUserDetailBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class MyConversationViewModel: BaseViewModel() {

    var otherUserDetail: MutableLiveData<ResultState<OtherUserDetailBean>> = MutableLiveData()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and nothing
     * in this class assigns it.
     */
    lateinit var otherUserDetailBean: OtherUserDetailBean


    fun getUserOther(id : String) {
        request({ httpRequestCoroutine.getUserOther(id) }, otherUserDetail)
    }

    var converSationFirst: MutableLiveData<ResultState<ConverSationFirstBean>> = MutableLiveData()
    var converSationFirstBean : ConverSationFirstBean? = null
    var boolean = false
    /**
     * The flag is saved before the request starts, so a second call replaces it even if the first
     * result has not yet arrived.
     */
    fun conversationInto(id : String, boolean: Boolean) {
        this.boolean = boolean
        request({ httpRequestCoroutine.conversationInto(id) }, converSationFirst)
    }

    var taskBean: MutableLiveData<ResultState<ConverSationFirstInfoBean>> = MutableLiveData()
    var state = ""
    @JvmField var is_ok = 0
    /**
     * is_ok is exposed both as a raw JVM field and through this getter and set_ok, so Java and
     * Kotlin callers reach the same value.
     */
    fun is_ok(): Int = is_ok
    fun set_ok(ok: Int) {
        is_ok = ok
    }
    var class_id = 0
    fun conversationUpdate(id : String, state: String) {
        this.state = state
        request({ httpRequestCoroutine.conversationUpdate(id, state) }, taskBean,true)
    }

    var con: MutableLiveData<ResultState<Any>> = MutableLiveData()
    fun conversationCollect(id : String, num: String) {
        request({ httpRequestCoroutine.conversationCollect(id, num) }, con)
    }


    var relationLike: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var is_super = "-1"
    fun relation_Like(id: String, is_super: String) {
        this.is_super = is_super
        request({ httpRequestCoroutine.relation_Like(id, is_super) }, relationLike,true, "...")
    }

    var msg = ""
    /** The partner the user chose to meet (奔现) through the go_beng_iv popup. */
    @JvmField var ben = ""
    fun setBen(id: String) {
        ben = id
    }
    var canInvite: MutableLiveData<ResultState<CanInviteBean>> = MutableLiveData()
    var isFrist = true
    fun conversationCanInvite(id: String, isFrist: Boolean) {
        this.isFrist = isFrist
        request({ httpRequestCoroutine.conversationCanInvite(id) }, canInvite,true, "...")
    }

}
