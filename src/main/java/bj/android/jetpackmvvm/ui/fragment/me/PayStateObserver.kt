package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.data.model.bean.PayBean
import com.blankj.utilcode.util.StringUtils

class PayStateObserver<T>(val fragment: OrderChildFragment): Observer<ResultState<PayBean>> {
    override fun onChanged(resultState: ResultState<PayBean>) {
        // On success the PayBean takes one of two payment paths. On failure only the error message
        // is shown.
        fragment.parseState(resultState,{
            // without an appid the order is paid with the sign string, otherwise through a pay request
            if (StringUtils.isEmpty(it.appid)) {
                fragment.payV2(it.sign)
            } else {
                fragment.sendPayRequest(it)
            }
        },{
            fragment.showMessage(it.errorMsg)
        })
    }
}
