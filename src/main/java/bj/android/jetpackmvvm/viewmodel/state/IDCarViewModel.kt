/*
 * Runs two identity-card requests through httpRequestCoroutine and posts each result to its own
 * LiveData. Verification sends a map of string fields, and userGetCard loads the stored card into
 * getCardBean.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.GetCardBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class IDCarViewModel : BaseViewModel() {
    var getCard: GetCardBean? = null
    var verifyIDCar: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var getCardBean: MutableLiveData<ResultState<GetCardBean>> = MutableLiveData()
    /**
     * The map is handed to verify_Verify as given.
     */
    fun verifyIDCar(map: Map<String, String>) {
        request({ httpRequestCoroutine.verify_Verify(map) }, verifyIDCar,true,"...")
    }

    fun userGetCard() {
        request({ httpRequestCoroutine.userGetCard() }, getCardBean)
    }


}
