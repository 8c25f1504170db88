/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app; the served SDK only passes the order to the Alipay app, which no
 * machine here has). payV2 answers unpaid: the user cancelled (resultStatus 6001), unless a test calls setPaidForTest(true).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean paidForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only: makes the next payments answer paid (9000). Nothing else sets it. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * Ignores both arguments; the real SDK sends orderInfo to Alipay.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (paidForTest) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "cancelled");
        }
        result.put("result", "");
        return result;
    }
}
