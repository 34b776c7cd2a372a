/*
 * Backs the other-user detail screen: each method starts a network call through the shared request
 * helper and posts its ResultState into one LiveData that the UI observes. relation_Like stores
 * the flag it sends before making the call, so an observer of relationLike can read which value
 * the reply belongs to.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.CanInviteBean
import bj.android.jetpackmvvm.data.model.bean.OtherUserDetailBean
import bj.android.jetpackmvvm.data.repository.request.getHttpRequestCoroutine

class OtherUserDetailViewModel : BaseViewModel() {

    /**
     * lateinit, so reading it before anything assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var otherUserDetailBean: OtherUserDetailBean
    var otherUserDetail: MutableLiveData<ResultState<OtherUserDetailBean>> = MutableLiveData()
    var relationLike: MutableLiveData<ResultState<Any>> = MutableLiveData()

    /**
     * Stays "-1" until relation_Like runs, then holds the last flag sent.
     */
    var is_super:String="-1"
    var is_ok:Int =0
    var contents:String=""

    var canInvite:MutableLiveData<ResultState<CanInviteBean>> = MutableLiveData()

    var userEdt: MutableLiveData<ResultState<Any>> = MutableLiveData()

    /**
     * 查看他人详情
     */
    fun getUserOther(id: String) {
        // Unlike the other three calls here, this one passes false as the third argument.
        request({ getHttpRequestCoroutine().getUserOther(id) }, otherUserDetail, false, "...")
    }


    /**
     * 关注/不关注
     */
    fun relation_Like(id: String, is_super: String) {
        this.is_super = is_super
        request({ getHttpRequestCoroutine().relation_Like(id, is_super) }, relationLike,true, "...")
    }

    /**
     * 是否能发送消息
     */
    fun conversationCanInvite(id: String) {
        request({ getHttpRequestCoroutine().conversationCanInvite(id) }, canInvite,true, "...")
    }

    /**
     * 修改用户信息
     */
    fun userEdt(versionBody:Map<String,String>) {
        request({ getHttpRequestCoroutine().userEdit(versionBody) },userEdt,true,"用户信息修改...")
    }
}
