// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (a billing service, not rebuilt here):
// payV2 never pays. It answers as a payment the user cancelled (resultStatus "6001"), whatever the
// order; no setting or call makes it succeed.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
