// Stand-in for the Alipay payment SDK's PayTask (com.alipay.sdk:alipaysdk-android, not served here).
// Billing is not rebuilt: with no Alipay app or server here, every payment ends unpaid, with
// Alipay's "user cancelled" result (resultStatus 6001). Only a test may make it answer otherwise,
// through setResultForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Alipay's result status for a payment the user left unpaid. */
    static final String RESULT_STATUS_CANCELLED = "6001";

    private static Map<String, String> resultForTest;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the result the next payV2 calls return (resultStatus, memo, result), or
     * null to go back to the unpaid answer.
     */
    public static synchronized void setResultForTest(Map<String, String> result) {
        resultForTest = result == null ? null : new HashMap<>(result);
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        synchronized (PayTask.class) {
            if (resultForTest != null) {
                return new HashMap<>(resultForTest);
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_STATUS_CANCELLED);
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
