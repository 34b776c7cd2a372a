/*
 * Fetches emoticons and the current user's details and submits user edits, each through request
 * into its own ResultState LiveData.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.MutableLiveData

import bj.android.jetpackmvvm.data.model.bean.EmoticonBean
import bj.android.jetpackmvvm.data.model.bean.UserDetailBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class MainViewModel : BaseViewModel() {
    var emoticonBean: MutableLiveData<ResultState<EmoticonBean>> = MutableLiveData()
    /**
     * Holds the edit result as ResultState<Any>, so observers get no typed payload.
     */
    var userEdt: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var userDetailBean: MutableLiveData<ResultState<UserDetailBean>> = MutableLiveData()
    var userDetail: UserDetailBean? = null
    fun indexEmoticon(type: String, update_at: String) {
        request({ httpRequestCoroutine.indexEmoticon(type, update_at) }, emoticonBean)
    }
    /**
     * Shares its name with the userEdt field; userEdt(...) calls this method while plain userEdt
     * reads the LiveData.
     */
    fun userEdt(versionBody: Map<String, String>) {
        request({ httpRequestCoroutine.userEdit(versionBody) }, userEdt)
    }
    fun getUserMe() {
        request({ httpRequestCoroutine.getUserMe() }, userDetailBean)
    }
}
