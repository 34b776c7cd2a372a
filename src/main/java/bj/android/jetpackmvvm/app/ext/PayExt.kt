package bj.android.jetpackmvvm.app.ext

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import bj.android.jetpackmvvm.data.model.bean.PayBean
import bj.android.jetpackmvvm.pay.PayResult
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Pays a signed order with Alipay off the main thread and hands the result map to handler as
 * message what (the SDK must not run on the main thread).
 */
fun Fragment.alipay(sign: String, handler: Handler, what: Int) {
    val activity = requireActivity()
    Thread {
        val result = PayTask(activity).payV2(sign, true)
        handler.sendMessage(handler.obtainMessage(what, result))
    }.start()
}

/** Pays with Alipay; resultStatus 9000 calls paid, any other answer shows 支付失败. */
fun Fragment.alipay(sign: String, paid: () -> Unit) {
    alipay(sign, Handler(Looper.getMainLooper()) { msg ->
        @Suppress("UNCHECKED_CAST")
        if (PayResult(msg.obj as Map<String?, String?>).resultStatus == "9000") {
            Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show()
            paid()
        } else {
            Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show()
        }
        true
    }, 0)
}

/** Sends a WeChat Pay request signed by the server; 支付失败 when WeChat doesn't take it. */
fun Fragment.wxPay(bean: PayBean) {
    val api = WXAPIFactory.createWXAPI(requireContext(), bean.appid)
    api.registerApp(bean.appid)
    val req = PayReq().apply {
        appId = bean.appid
        partnerId = bean.partnerid
        prepayId = bean.prepayid
        packageValue = bean.packageX
        nonceStr = bean.noncestr
        timeStamp = bean.timestamp
        sign = bean.sign
    }
    if (!api.sendReq(req)) {
        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show()
    }
}

/** Disables the payment screens' code button and counts its 60 s down on it; it comes back as 获取验证码. */
fun codeCountdown(codeTv: TextView): CountDownTimer {
    codeTv.isEnabled = false
    return object : CountDownTimer(60_000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            codeTv.text = "${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            codeTv.isEnabled = true
            codeTv.text = "获取验证码"
        }
    }.start()
}
