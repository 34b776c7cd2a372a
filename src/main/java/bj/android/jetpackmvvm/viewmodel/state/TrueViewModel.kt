/*
 * Sends the given map through httpRequestCoroutine.userEdit via request and posts the ResultState
 * to userEdt. Unlike TreeViewModel's userEdt, it passes no flag or message, so request's defaults
 * apply.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class TrueViewModel :BaseViewModel(){

    var userEdt:MutableLiveData<ResultState<Any>> = MutableLiveData()

    fun userEdt(versionBody: Map<String, String>){
        request({ httpRequestCoroutine.userEdit(versionBody) },userEdt)
    }

}
