// Stand-in for Aliyun number-auth's com.mobile.auth.gatewayauth.TokenResultListener (a vendor AAR no
// registry here serves): told each result as TokenRet JSON, on the main thread.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
