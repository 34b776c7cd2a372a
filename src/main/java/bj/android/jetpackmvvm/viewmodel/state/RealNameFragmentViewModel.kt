/*
 * Submits a real-name verification and posts its result to verify. The submitted name and card
 * number stay in fields, so the screen can still read them when the result arrives.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine
import com.blankj.utilcode.util.StringUtils

class RealNameFragmentViewModel : BaseViewModel() {
    var verify: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var real_name: String = ""
    var card_number: String = ""

    fun verify_Verify(real_name: String, card_number: String, confirm_repeat: String) {
        this.real_name = real_name
        this.card_number = card_number
        var map = mutableMapOf<String, String>()
        map["real_name"] = real_name
        map["card_number"] = card_number
        // StringUtils.isEmpty is true for null or empty text, so the confirm_repeat key is sent
        // only when it has content.
        if (!StringUtils.isEmpty(confirm_repeat))
            map["confirm_repeat"] = confirm_repeat
        request({ httpRequestCoroutine.verify_Verify(map) }, verify, true, "...")
    }
}
