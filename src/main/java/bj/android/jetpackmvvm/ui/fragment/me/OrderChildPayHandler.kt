/*
 * Receives payment results posted to this Handler and reacts to the message whose what equals the
 * fragment's SDK_PAY_FLAG. The reply is wrapped in PayResult, and a success shows a toast and a
 * PaySuccessPopwindows whose listener navigates up. Any other status only shows a failure toast.
 * The no-argument Handler constructor binds to the creating thread's Looper.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.nav
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.Toast
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.pay.PayResult
import bj.android.jetpackmvvm.ui.popwindows.PaySuccessPopwindows

class OrderChildPayHandler(private val orderFragment: OrderChildFragment) : Handler() {

    override fun handleMessage(msg: Message) {
        if (msg.what == orderFragment.SDK_PAY_FLAG) {
            // msg.obj must be a Map, or the cast throws ClassCastException.
            val payResult = PayResult(msg.obj as Map<String?, String?>)

            val resultInfo = payResult.result

            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                Toast.makeText(orderFragment.activity, "支付成功", Toast.LENGTH_SHORT).show()
                // A null activity makes let return null, and the !! below then throws.
                orderFragment.paySuccessPopwindows = orderFragment.activity?.let {
                    PaySuccessPopwindows(
                        it, orderFragment.view!!.findViewById(R.id.swipeRefresh)
                    )
                }
                orderFragment.paySuccessPopwindows!!.setListeren(object :
                    PaySuccessPopwindows.MyInterface {
                    override fun poo() {
                        // Leaves the current destination once the success popup's callback fires.
                        orderFragment.nav().navigateUp()
                    }
                })
            } else {
                Toast.makeText(orderFragment.activity, "支付失败", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
