/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk; the served SDK only passes messages to the WeChat app, which no
 * machine here has): the members the app calls. sendReq answers as WeChat would, by starting the app's own
 * <package>.wxapi.WXEntryActivity with the response: SendAuth an auth code (the user agreed), a share done, a mini-program
 * payment unpaid (cancelled) unless a test calls WXAPIFactory.setPaidForTest(true).
 */
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Fakes WeChat's answers: sendReq builds a response for auth, share or mini-program requests and
 * posts the start of the app's entry activity on the main Looper. handleIntent then rebuilds that
 * response from the extras and hands it to the handler.
 */
final class WXApiStandIn implements IWXAPI {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private String appId;

    WXApiStandIn(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
        this.appId = appId;
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        final BaseResp resp;
        if (req instanceof SendAuth.Req) {
            SendAuth.Resp auth = new SendAuth.Resp();
            // The code is the MD5 hex of "code:" plus the app id, or the package name when the app
            // id is null. Every login with the same app id therefore gets the same code, whereas
            // WeChat issues a fresh code for each login.
            auth.code = digest("code:" + (appId != null ? appId : context.getPackageName()));
            auth.state = ((SendAuth.Req) req).state;
            resp = auth;
        } else if (req instanceof SendMessageToWX.Req) {
            resp = new SendMessageToWX.Resp();
        } else if (req instanceof WXLaunchMiniProgram.Req) {
            WXLaunchMiniProgram.Resp launch = new WXLaunchMiniProgram.Resp();
            launch.extMsg = WXAPIFactory.isPaidForTest()
                    ? "{\"errCode\":\"0000\",\"errStr\":\"paid\"}"
                    : "{\"errCode\":\"1000\",\"errStr\":\"cancelled\"}";
            resp = launch;
        } else {
            return false;
        }
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.transaction = req.transaction;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        final Intent intent = new Intent()
                .setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity"))
                .putExtras(extras)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MAIN.post(() -> context.startActivity(intent));
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return false;
        }
        BaseResp resp;
        switch (extras.getInt(BaseResp.KEY_TYPE)) {
            case SendAuth.Resp.TYPE:
                resp = new SendAuth.Resp();
                break;
            case SendMessageToWX.Resp.TYPE:
                resp = new SendMessageToWX.Resp();
                break;
            case WXLaunchMiniProgram.Resp.TYPE:
                resp = new WXLaunchMiniProgram.Resp();
                break;
            default:
                return false;
        }
        resp.fromBundle(extras);
        handler.onResp(resp);
        return true;
    }

    private static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
