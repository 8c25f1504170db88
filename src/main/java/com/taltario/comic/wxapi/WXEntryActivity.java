/*
 * Receives WeChat's callback intents, passes each to the SDK, which calls back into onResp, and
 * finishes at once so nothing stays on screen. Only a successful login reply posts an event; a
 * failed or cancelled login posts nothing, so listeners hear nothing for those cases. Requests
 * from WeChat are ignored.
 */
package com.taltario.comic.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.base.lib.event.EventMessage;
import app.pay.UnionPay;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页：WeChat hands its answers to this activity.
 * An agreed login posts its auth code as event 106 (MainActivity logs in with it, SafeActivity binds it);
 * a mini-program payment goes to UnionPay's WxRespHandler.
 */
public class WXEntryActivity extends Activity implements com.tencent.mm.opensdk.openapi.IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is created with a null app id and is used here only to handle incoming
        // intents; onNewIntent reuses it.
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback before it is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new EventMessage(106, ((SendAuth.Resp) resp).code));
            }
        } else if (resp instanceof WXLaunchMiniProgram.Resp) {
            UnionPay.getInstance(this).responseHandler.handleResponse(this, resp);
        }
    }
}
