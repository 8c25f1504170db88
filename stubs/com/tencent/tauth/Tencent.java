/*
 * Stand-in for the QQ open SDK (com.tencent.tauth, not served; it only talks to the QQ app): the members the app calls.
 * login and the shares start AuthActivity (standing in for the QQ app) for a result, as the SDK does; the caller's
 * onActivityResult hands that result to onActivityResultData, which answers the listener: login as a user who agreed
 * (an openid and access token derived from the app id), shares done.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final int REQUEST_LOGIN = 11101, REQUEST_QQ_SHARE = 10103, REQUEST_QZONE_SHARE = 10104;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        activity.startActivityForResult(request(activity, AuthActivity.LOGIN, null), REQUEST_LOGIN);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        activity.startActivityForResult(request(activity, AuthActivity.SHARE, params), REQUEST_QQ_SHARE);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        activity.startActivityForResult(request(activity, AuthActivity.SHARE, params), REQUEST_QZONE_SHARE);
    }

    private Intent request(Activity activity, String action, Bundle params) {
        Intent intent = new Intent(activity, AuthActivity.class).setAction(action).putExtra(AuthActivity.APP_ID, appId);
        return params == null ? intent : intent.putExtras(params);
    }

    /** Hands a QQ result to the listener; false when the request code isn't one of this SDK's. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN && requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE) {
            return false;
        }
        if (listener == null) {
            return true;
        }
        String response = data == null ? null : data.getStringExtra(AuthActivity.RESPONSE);
        if (resultCode != Activity.RESULT_OK || response == null) {
            listener.onCancel();
            return true;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "bad response", response));
        }
        return true;
    }
}
