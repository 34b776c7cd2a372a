/*
 * Runs the order screens' network calls. Each public method starts a coroutine request through
 * request or request1 and posts the resulting ResultState into its own MutableLiveData for the UI
 * to observe. Methods that act on one list row first save that row's index, in position or in
 * position11 for card claims. An observer can then read the index once the result arrives. Each
 * index holds only the value from the most recent call that set it.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.ext.request1
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.GetCardBean
import bj.android.jetpackmvvm.data.model.bean.OrderListBean
import bj.android.jetpackmvvm.data.model.bean.PayBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class OrderViewModel : BaseViewModel() {
    var getCardBean:MutableLiveData<ResultState<GetCardBean>> = MutableLiveData()
    /**
     * Kept apart from position, so a card claim and an order action each keep their own row index.
     * It is -1 until userGetCard runs.
     */
    var position11:Int=-1
    fun userGetCard(position:Int) {
        position11=position
        request(
            { httpRequestCoroutine.userGetCard() },
            getCardBean
        )
    }

    var orderListBean:MutableLiveData<ResultState<OrderListBean>> = MutableLiveData()
    fun orderList(page:Int,status:Int) {
        // -1 means all orders, otherwise filter by status
        if(status== -1){
            request(
                { httpRequestCoroutine.orderListAll(page) },
                orderListBean,
                isHud = false,
                loadingMessage = "..."
            )
        }else{
            // The status is sent as a string, so status 2 goes out as "2". Neither branch shows
            // the blocking HUD, which suits paging a list.
            request(
                { httpRequestCoroutine.orderList(page,status.toString()) },
                orderListBean,
                isHud = false,
                loadingMessage = "..."
            )
        }

    }
    /**
     * Holds the row index from the latest orderAgree, orderCancel, orderReject, orderCancel1 or
     * orderDelete call. It is -1 before any of them runs.
     */
    var position:Int=-1

    var payBean:MutableLiveData<ResultState<PayBean>> = MutableLiveData()
    fun paySign(id:String,pay_type:String,type:String) {
        // Shows a blocking HUD while payment signing runs, so the user cannot start a second
        // payment meanwhile.
        request(
            { httpRequestCoroutine.paySign(id,pay_type,type) },
            payBean,
            isHud = true,
            loadingMessage = "支付中..."
        )
    }

    var orderagree:MutableLiveData<ResultState<Any>> = MutableLiveData()
    fun orderAgree(id:String,position:Int) {
        this.position=position
        request(
            { httpRequestCoroutine.orderAgree(id) },
            orderagree,
            isHud = true
        )
    }


    var errMessage=""
    var ordercancel:MutableLiveData<ResultState<Any>> = MutableLiveData()
    fun orderCancel(id:String,position:Int) {
        this.position=position
        // Uses request1 instead of request, with no HUD and an empty loading message.
        request1(
            { httpRequestCoroutine.orderCancel(id) },
            ordercancel,
            isHud = false,
            loadingMessage = ""
        )
    }

    /** Rejecting an invitation ends it like a cancel (status 4), so its result shares ordercancel. */
    fun orderReject(id:String,position:Int) {
        this.position=position
        request1(
            { httpRequestCoroutine.orderReject(id) },
            ordercancel,
            isHud = false,
            loadingMessage = ""
        )
    }

    var ordercancel1:MutableLiveData<ResultState<Any>> = MutableLiveData()
    fun orderCancel1(id:String,position:Int) {
        this.position=position
        request(
            { httpRequestCoroutine.orderCancel1(id) },
            ordercancel1,
            isHud = false,
            loadingMessage = ""
        )
    }


    var orderdelete:MutableLiveData<ResultState<Any>> = MutableLiveData()
    fun orderDelete(id:String,position:Int) {
        this.position=position
        request(
            { httpRequestCoroutine.orderDelete(id) },
            orderdelete,
            isHud = true
        )
    }


    var orderevaluate:MutableLiveData<ResultState<Any>> = MutableLiveData()
    fun orderEvaluate(map:Map<String,String>) {
        // The map is passed through unchanged as the evaluation request's fields.
        request(
            { httpRequestCoroutine.orderEvaluate(map) },
            orderevaluate,
            isHud = true
        )
    }

}
