/*
 * Each method runs one httpRequestCoroutine call through request, which posts that call's
 * ResultState into the matching MutableLiveData for observers. getCode, paySign, orderActivity and
 * verify_Verify show a loading dialog with a message while they run, but userGetCard runs without
 * one. detailBean and getCard are plain nullable fields that no method here writes.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.ActivityDetailBean
import bj.android.jetpackmvvm.data.model.bean.ActivityOrderBean
import bj.android.jetpackmvvm.data.model.bean.GetCardBean
import bj.android.jetpackmvvm.data.model.bean.PayBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class ActivityPayViewModel :BaseViewModel(){
    /**
     * The property and the getCode method share a name, so inside the method the bare name getCode
     * without parentheses means this LiveData.
     */
    var getCode= MutableLiveData<ResultState<Any>>()
    var payBean= MutableLiveData<ResultState<PayBean>>()
    var getCardBean= MutableLiveData<ResultState<GetCardBean>>()
    var order= MutableLiveData<ResultState<ActivityOrderBean>>()
    var verify= MutableLiveData<ResultState<Any>>()
    /**
     * Both stay null until something outside these requests assigns them.
     */
    var detailBean: ActivityDetailBean?=null
    var getCard: GetCardBean?=null
    fun getCode(phone:String){
        request({httpRequestCoroutine.getCode(phone)},getCode,isShowDialog = true,loadingMessage = "获取验证码...")
    }
    fun paySign(id:String,pay_type:String,type:String){
        request({httpRequestCoroutine.paySign(id,pay_type, type)},payBean,isShowDialog = true,loadingMessage = "支付中...")

    }
    fun userGetCard(){
        request({httpRequestCoroutine.userGetCard()}, getCardBean)

    }
    fun orderActivity(versionBody: Map<String, String>) {
        request({httpRequestCoroutine.orderActivity(versionBody)}, order,isShowDialog = true,loadingMessage = "下单...")
    }
    fun verify_Verify(versionBody: Map<String, String>){
        request({httpRequestCoroutine.verify_Verifyplus(versionBody)}, verify,isShowDialog = true,loadingMessage = "...")
    }

}
