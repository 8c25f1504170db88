/*
 * Stand-in for the QQ open SDK (com.tencent.tauth, not served; it only talks to the QQ app): the members the app calls.
 * login answers as a user who agreed (an openid and access token derived from the app id); shares answer done.
 * Answers reach the listener posted on the main Looper.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Tencent {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** The user agrees: answers {ret, openid, access_token, pay_token, expires_in}. */
    public int login(Activity activity, String scope, IUiListener listener) {
        final JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
            response.put("openid", digest("openid:" + appId));
            response.put("access_token", digest("access_token:" + appId));
            response.put("pay_token", digest("pay_token:" + appId));
            response.put("expires_in", 7776000);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        MAIN.post(() -> listener.onComplete(response));
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        shareDone(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        shareDone(listener);
    }

    /** Answers come straight to the listener (no QQ screen runs), so there is never a result to hand on here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void shareDone(IUiListener listener) {
        final JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        MAIN.post(() -> listener.onComplete(response));
    }

    private static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
