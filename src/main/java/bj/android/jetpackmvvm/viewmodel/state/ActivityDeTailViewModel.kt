/*
 * Pairs each remote call, for activity detail, liking, order detail, cancelling, agreeing and
 * payment signing, with its own LiveData of ResultState. Each method hands a suspending lambda on
 * httpRequestCoroutine to request, which puts the outcome into the paired LiveData for observers.
 * The calls share no state and need no particular order.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.ActivityDetailBean
import bj.android.jetpackmvvm.data.model.bean.OrderDetailBean
import bj.android.jetpackmvvm.data.model.bean.PayBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class ActivityDeTailViewModel : BaseViewModel() {

    var activityDetailBean = MutableLiveData<ResultState<ActivityDetailBean>>()
    fun activityDetail(id: String) {
        request({ httpRequestCoroutine.activityDetail(id) }, activityDetailBean,false,"...")
    }
    /**
     * The property and the function of the same name can coexist because Kotlin keeps them in
     * separate namespaces.
     */
    var activityLike = MutableLiveData<ResultState<Any>>()
    fun activityLike(id: String) {
        request({ httpRequestCoroutine.activityLike(id) }, activityLike,false,"...")
    }
    /**
     * This nullable field starts as null, and no method in this class assigns it.
     */
    var orderDetail : OrderDetailBean? = null
    var orderDetailBean = MutableLiveData<ResultState<OrderDetailBean>>()
    fun OrderDetail(map: Map<String, String>) {
        // Only two arguments are passed, so request's defaults apply.
        request({ httpRequestCoroutine.orderDetail(map) }, orderDetailBean)
    }
    var ordercancel1 = MutableLiveData<ResultState<Any>>()
    fun orderCancel1(id : String) {
        request({ httpRequestCoroutine.orderCancel1(id) }, ordercancel1,false,"")
    }
    var detailBean : ActivityDetailBean? = null
    var orderagree = MutableLiveData<ResultState<Any>>()
    fun orderAgree(id : String) {
        // It passes true as the third argument, while the detail, like and cancel calls pass
        // false.
        request({ httpRequestCoroutine.orderAgree(id) }, orderagree,true)
    }

    var payBean = MutableLiveData<ResultState<PayBean>>()
    fun paySign(id : String, pay_type : String, type : String) {
        request({ httpRequestCoroutine.paySign(id,pay_type,type) }, payBean,true,"支付中...")
    }
}
