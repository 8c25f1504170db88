/*
 * Stand-in for the QQ open SDK (com.tencent.tauth, not served; it only talks to the QQ app): the members the app calls.
 * login and the shares start AuthActivity (standing in for the QQ app) for a result, as the SDK does; the caller's
 * onActivityResult hands that result to onActivityResultData, which answers the listener: login as a user who agreed
 * (an openid and access token derived from the app id), shares done.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The QQ app's side: the user agrees to the login or the share, and the answer goes back as this activity's result. */
public class AuthActivity extends Activity {
    static final String LOGIN = "com.tencent.tauth.LOGIN", SHARE = "com.tencent.tauth.SHARE";
    static final String APP_ID = "appId", RESPONSE = "response";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = getIntent().getStringExtra(APP_ID);
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
            if (LOGIN.equals(getIntent().getAction())) {
                response.put("openid", digest("openid:" + appId));
                response.put("access_token", digest("access_token:" + appId));
                response.put("pay_token", digest("pay_token:" + appId));
                response.put("expires_in", 7776000);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        setResult(RESULT_OK, new Intent().putExtra(RESPONSE, response.toString()));
        finish();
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
