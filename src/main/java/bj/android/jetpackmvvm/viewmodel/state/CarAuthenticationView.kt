/*
 * Sends three kinds of verification, each built from an image string and a name, through the
 * coroutine HTTP client. Each outcome goes to the LiveData named after its method. Every call
 * shows a loading dialog while it runs. The results are typed Any, so observers get the response
 * body untyped.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class CarAuthenticationView : BaseViewModel() {
    /**
     * Each LiveData keeps only the latest ResultState, so a repeated call replaces the previous
     * outcome.
     */
    var verifyCar: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var verifySchool: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var verifyHome: MutableLiveData<ResultState<Any>> = MutableLiveData()


    fun verifyCar(img: String, name: String) {
        request({ httpRequestCoroutine.verifyCar(img, name) }, verifyCar, isShowDialog = true, loadingMessage = "...")
    }
    fun verifySchool(img: String, name: String) {
        request({ httpRequestCoroutine.verifySchool(img, name) }, verifySchool, isShowDialog = true, loadingMessage = "...")
    }
    fun verifyHome(img: String, name: String) {
        request({ httpRequestCoroutine.verifyHome(img, name) }, verifyHome, isShowDialog = true, loadingMessage = "...")
    }
}
