/*
 * Submits an after-sale request for an order through request and publishes the call's ResultState
 * in feedBackLike for observers.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

/**
 * 订单售后
 */
class CoupleBackViewModel : BaseViewModel() {

    var feedBackLike: MutableLiveData<ResultState<Any>> = MutableLiveData()
    /**
     * Passes id and content to orderAfterSale as given, with true for request's third argument.
     */
    fun orderAfterSale(id: String, content: String) {
        request(
            { httpRequestCoroutine.orderAfterSale(id, content) },
            feedBackLike,
            true
        )
    }
}
