/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk; the served SDK only passes messages to the WeChat app, which no
 * machine here has): the members the app calls. sendReq answers as WeChat would, by starting the app's own
 * <package>.wxapi.WXEntryActivity with the response: SendAuth an auth code (the user agreed), a share done, a mini-program
 * payment unpaid (cancelled) unless a test calls WXAPIFactory.setPaidForTest(true).
 */
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    public static final String KEY_TYPE = "_wxapi_command_type";

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, getType());
        bundle.putInt("_wxapi_baseresp_errcode", errCode);
        bundle.putString("_wxapi_baseresp_errstr", errStr);
        bundle.putString("_wxapi_baseresp_transaction", transaction);
        bundle.putString("_wxapi_baseresp_openId", openId);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("_wxapi_baseresp_errcode");
        errStr = bundle.getString("_wxapi_baseresp_errstr");
        transaction = bundle.getString("_wxapi_baseresp_transaction");
        openId = bundle.getString("_wxapi_baseresp_openId");
    }

    public interface ErrCode {
        int ERR_OK = 0;
    }
}
