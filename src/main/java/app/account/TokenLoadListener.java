/*
 * On code 1000, reads the token field from the JSON string and posts it as EventMessage 104. Any
 * other code shows a toast prompting the user to log in.
 */
package app.account;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import app.base.lib.event.EventMessage;
import app.tool.core.util.JsonHolder;
import app.util.core.helper.AppHelper;
import core.util.ToastUtil;
import app.core.listener.TokenListener;

/**
 * Describe：拿到token了
 */
public final class TokenLoadListener implements TokenListener {

    @Override
    public void onToken(int code, String tokenJson) {
        if (code == 1000) {
            // The anonymous subclass keeps the Map<String, String> type at runtime so Gson can
            // build a typed map.
            TypeToken<Map<String, String>> typeToken = new TypeToken<Map<String, String>>() { };
            Map<String, String> map = JsonHolder.gson.fromJson(tokenJson, typeToken.getType());
            String token = map.get("token");
            // JSON without a token key posts nothing and shows nothing.
            if (token != null) {
                AppHelper.post(new EventMessage(104, token));
            }
        } else {
            ToastUtil.showToast("小主，你还没有登录哦，快点登录吧~");
        }
    }
}
