// Stand-in for Aliyun's one-click carrier login (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper, a
// vendor SDK no registry here serves; the carrier gateway it talks to can't be reached). No auth page
// is shown. The answers come from the system property app.onekey.phone:
// - set to a phone number: checkEnvAvailable reports 600024 (usable) and getLoginToken reports
//   600000 with the token "onekey:<phone>", which the server stand-in's login exchanges for that
//   number as a carrier would;
// - unset: both report failure 600007 (no carrier network here), so the app falls back to SMS login.
// Results reach the listener set at delivery time, on the main looper.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;
    private AuthUIConfig uiConfig;
    private AuthRegisterXmlConfig xmlConfig;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /** The app's key for the vendor service; nothing here checks it. */
    public void setAuthSDKInfo(String info) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    public void checkEnvAvailable(int type) {
        if (phone() != null) deliver(true, new TokenRet("600024", "终端支持认证", null));
        else deliver(false, unavailable());
    }

    public void getLoginToken(Context context, int timeout) {
        String phone = phone();
        if (phone != null) deliver(true, new TokenRet("600000", "获取token成功", "onekey:" + phone));
        else deliver(false, unavailable());
    }

    /** No auth page is shown, so there is no loading state to hide. */
    public void hideLoginLoading() {
    }

    /** No auth page is shown, so there is none to leave. */
    public void quitLoginPage() {
    }

    private static String phone() {
        String phone = System.getProperty("app.onekey.phone");
        return phone == null || phone.trim().isEmpty() ? null : phone.trim();
    }

    private static TokenRet unavailable() {
        return new TokenRet("600007", "未检测到运营商网络", null);
    }

    private void deliver(boolean success, TokenRet ret) {
        String json = ret.toJsonString();
        if (reporter.isLoggerEnable()) Log.d("PhoneNumberAuthHelper", json);
        main.post(() -> {
            TokenResultListener l = listener;
            if (l == null) return;
            if (success) l.onTokenSuccess(json);
            else l.onTokenFailed(json);
        });
    }
}
