// Stand-in for the Aliyun number-authentication SDK's entry point (one-click login, not served
// here). One-click login needs an operator SIM and the operator's gateway; this host has neither,
// so every check and every token request answers through onTokenFailed with the SDK's "no SIM
// card" result, and the app's own SMS or password login is what remains.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    /** The SDK's result code for a device without an operator SIM card. */
    public static final String CODE_NO_SIM = "600007";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    /** Checks whether one-click login can run here; the answer comes through the listener. */
    public void checkEnvAvailable(int serviceType) {
        // serviceType is ignored in this stub, and every call fails the same way; the SDK checks
        // the SIM and the operator network before it answers.
        reportNoSim();
    }

    /** Asks for a login token; the answer comes through the listener. */
    public void getLoginToken(Context context, int timeout) {
        reportNoSim();
    }

    private void reportNoSim() {
        TokenResultListener current = listener;
        if (current != null) {
            current.onTokenFailed(new TokenRet(CODE_NO_SIM, "未检测到sim卡", null).toJsonString());
        }
    }
}
