package bj.android.jetpackmvvm.pay

/** The result map of an Alipay payV2 call: resultStatus ("9000" = paid) and result. */
class PayResult(rawResult: Map<String?, String?>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
}
