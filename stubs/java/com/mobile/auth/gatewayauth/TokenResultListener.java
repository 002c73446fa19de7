// Stand-in for the Aliyun number-authentication SDK's result callback (one-click login, not served
// here): each answer is a TokenRet as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
