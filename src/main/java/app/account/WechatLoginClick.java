/*
 * On click, sends a WeChat authorization request for user info through the app's API object. It
 * then asks the main screen's presenter to reload the login configuration, but only when a holder
 * is registered in AppUtils.
 */
package app.account;

import android.app.Activity;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.taltario.comic.app.App;
import com.taltario.comic.mvvm.view.activity.MainUserStateHolder;

import app.base.util.AppUtils;

/**
 * Describe：打开微信登录
 *
 */
public final class WechatLoginClick implements View.OnClickListener {
    public final Activity activity;

    public WechatLoginClick(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        App.getWxApi(activity).sendReq(req);

        UserStateHolder userStateHolder = AppUtils.userStateHolder;
        if (userStateHolder != null) {
            ((MainUserStateHolder) userStateHolder).activity.loginConfigPresenter
                    .loadLoginConfig(String.valueOf(System.currentTimeMillis()));
        }
    }
}
