/*
 * Starts server calls for phone code, identity check, card fetch, order agreement, order detail
 * and payment signing. Each method hands a suspend call on httpRequestCoroutine to request, which
 * posts its ResultState into the matching LiveData for observers. The two nullable fields are
 * plain holders with no writes here.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.GetCardBean
import bj.android.jetpackmvvm.data.model.bean.OrderDetailBean
import bj.android.jetpackmvvm.data.model.bean.PayBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine
import com.blankj.utilcode.util.StringUtils

class ReceiveInviteViewModel : BaseViewModel() {

    /**
     * The property shares its name with getCode(phone); Kotlin allows this because one is a
     * property and one a function.
     */
    var getCode = MutableLiveData<ResultState<Any>>()
    var verify = MutableLiveData<ResultState<Any>>()
    var getCardBean = MutableLiveData<ResultState<GetCardBean>>()
    var orderagree = MutableLiveData<ResultState<Any>>()
    var orderDetailBean = MutableLiveData<ResultState<OrderDetailBean>>()
    var payBean = MutableLiveData<ResultState<PayBean>>()


    fun getCode(phone: String) {
        request({ httpRequestCoroutine.getCode(phone)}, getCode,true,"获取验证码...")
    }

    fun verify_Verify(real_name: String, card_number: String, real_phone:String, code: String,) {
        // A LinkedHashMap keeps insertion order, so with an empty real_name the request carries
        // only code and real_phone.
        val map = LinkedHashMap<String, String>()
        // Name and ID number are only sent when a real name was entered
        if (!StringUtils.isEmpty(real_name)) {
            map["real_name"] = real_name
            map["card_number"] = card_number
        }
        map["code"] = code
        map["real_phone"] = real_phone
        request({ httpRequestCoroutine.verify_Verifyplus(map)},
            verify, true, "...")
    }

    fun userGetCard() {
        request({ httpRequestCoroutine.userGetCard() },getCardBean)
    }

    fun orderAgree(id: String) {
        request({ httpRequestCoroutine.orderAgree(id) },orderagree,true)
    }


    /**
     * Not assigned within this class.
     */
    var getCard: GetCardBean? = null

    var orderDetail: OrderDetailBean? = null

    /**
     * The map is passed through unchanged; the result lands in orderDetailBean, not orderDetail.
     */
    fun OrderDetail(map: Map<String, String>) {
        request({ httpRequestCoroutine.orderDetail(map)}, orderDetailBean)
    }

    fun paySign(id: String, pay_type: String,type: String,) {
        request({ httpRequestCoroutine.paySign(id, pay_type,type)},
            payBean,true, "支付中...")
    }

}
