/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk; the served SDK only passes messages to the WeChat app, which no
 * machine here has): the members the app calls. sendReq answers as WeChat would, by starting the app's own
 * <package>.wxapi.WXEntryActivity with the response: SendAuth an auth code (the user agreed), a share done, a mini-program
 * payment unpaid (cancelled) unless a test calls WXAPIFactory.setPaidForTest(true).
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {
    private static boolean paidForTest;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApiStandIn(context, appId);
    }

    /**
     * checkSignature is ignored here; the SDK checks WeChat's signing with it.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApiStandIn(context, appId);
    }

    /** For tests only: makes the next payments answer paid. Nothing else sets it. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    static boolean isPaidForTest() {
        return paidForTest;
    }
}
