package com.taltario.comic.app;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSSClient;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.taltario.comic.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.commonsdk.UMConfigure;

import org.json.JSONObject;

import app.account.LoginSdkInitListener;
import app.base.BaseApplication;
import app.core.lib.AppManager;
import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.comic.main.data.AppData;
import app.util.core.helper.AppHelper;

/**
 * The application: holds the QQ, WeChat and OSS clients and starts the third-party SDKs once the
 * user has accepted the privacy terms.
 */
public class App extends BaseApplication {
    // QQ open-platform app id
    public static String appId = "";
    public static Tencent tencent;
    public static OSSClient ossClient;

    /**
     * QQ login/share result: a login answers with the user's openid, which goes out as event 105.
     */
    public static IUiListener uiListener = new IUiListener() {
        // Login results carry an openid. Other responses, and a missing or empty openid, post
        // nothing.
        @Override
        public void onComplete(Object response) {
            if (response instanceof JSONObject) {
                String openid = ((JSONObject) response).optString("openid");
                if (!openid.isEmpty()) {
                    // Listeners for event 105 receive the openid string.
                    AppHelper.post(new EventMessage(105, openid));
                }
            }
        }

        // Errors and cancels post no event, so a waiting screen gets no result from this listener.
        @Override
        public void onError(UiError error) {
        }

        @Override
        public void onCancel() {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Terms accepted on an earlier start: the launcher only calls initAfterAgreement on the agree path.
        if (AppUtils.getLongPref(this, "first start-up") != 0) {
            // Runs the same SDK setup as the agree path, so both paths must stay in step.
            initAfterAgreement(this);
        }
    }

    public static void initAfterAgreement(Context context) {
        // SDKs get the application context so they do not hold on to an activity.
        Context app = context.getApplicationContext();
        // Each call replaces the stored client.
        tencent = Tencent.createInstance(appId, app);
        UMConfigure.init(app, "", "", UMConfigure.DEVICE_TYPE_PHONE, "");
        TTAdSdk.init(app, new TTAdConfig.Builder().appId("").appName(app.getString(R.string.app_name)).build());
        AppManager.getInstance().init(app, new LoginSdkInitListener());
    }

    public static IWXAPI getWxApi(Context context) {
        // Creates and registers a new API object on every call.
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppData.appId, true);
        api.registerApp(AppData.appId);
        return api;
    }
}
