/*
 * Holds two remote fetches and their results: getUserMe and getService each pass an
 * httpRequestCoroutine call to request, which delivers a ResultState into the matching LiveData,
 * while nullable fields keep values that callers set separately.
 */
package bj.android.jetpackmvvm.viewmodel.request

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.ServiceBean
import bj.android.jetpackmvvm.data.model.bean.UserDetailBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class RequestMeViewModel : BaseViewModel() {
    /**
     * The requests below publish only to the LiveData holders; MeFragment stores their results
     * here through the setters.
     */
    @JvmField var userDetail: UserDetailBean? = null
    @JvmField var KeFuBean:ServiceBean? = null

    fun getUserDetail() = userDetail
    fun setUserDetail(v: UserDetailBean?) { userDetail = v }
    fun getKeFuBean() = KeFuBean
    fun setKeFuBean(v: ServiceBean?) { KeFuBean = v }

    /**
     * Observers see the ResultState of the latest request; nothing here clears it between calls.
     */
    var userDetailBean= MutableLiveData<ResultState<UserDetailBean>>()
    var serviceBean= MutableLiveData<ResultState<ServiceBean>>()

    /**
     * Results arrive in userDetailBean, not in userDetail.
     */
    fun getUserMe() {
        request({ httpRequestCoroutine.getUserMe() },userDetailBean)
    }

    fun getService() {
        request({ httpRequestCoroutine.getService() },serviceBean)
    }
}
