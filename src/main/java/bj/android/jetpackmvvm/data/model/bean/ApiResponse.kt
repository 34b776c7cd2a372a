package bj.android.jetpackmvvm.data.model.bean

import android.jetpackmvvm.network.BaseResponse

/**
 * The server's reply: code 0 is success, message says why not, data is the payload.
 */
data class ApiResponse<T>(val code: Int, val message: String, val data: T) : BaseResponse<T>() {

    override fun isSucces() = code == 0

    override fun getResponseData() = data

    override fun getResponseCode() = code

    override fun getResponseMsg() = message
}
