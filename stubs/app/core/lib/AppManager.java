/*
 * Stand-in for the carrier one-click login SDK that app/account's listeners serve (not served; it signs in through the
 * mobile carrier). Codes as the app reads them: 1022 ready, 1000 done; any other code means one-click login is unavailable.
 */
package app.core.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import app.core.listener.ErrorListener;
import app.core.listener.LoginRequiredListener;
import app.core.listener.StateListener;
import app.core.listener.TokenListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * One-click login answers from the device's own phone number: with none (no SIM, no permission) it answers unavailable,
 * so the app falls back to its SMS login; with one it answers a token the backend turns back into that number
 * (token = Base64 of "phone:&lt;number&gt;", URL-safe, no padding).
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Context context;

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK; answers 1022 once it is ready. */
    public void init(Context context, ErrorListener listener) {
        this.context = context.getApplicationContext();
        MAIN.post(() -> listener.onError(1022, "init ok"));
    }

    /** Pre-fetches the phone number: 1022 when the device has one, else unavailable. */
    public void notifyListener(StateListener listener) {
        final String number = phoneNumber();
        MAIN.post(() -> {
            if (number != null) {
                listener.onState(1022, "prefetch ok");
            } else {
                listener.onState(1023, "no phone number");
            }
        });
    }

    /** Opens the one-click page: 1000 and then the token, or unavailable (no token). */
    public void openLoginAuth(LoginRequiredListener openListener, TokenListener tokenListener) {
        final String number = phoneNumber();
        MAIN.post(() -> {
            if (number == null) {
                openListener.onLoginRequired(1023, "no phone number");
                return;
            }
            openListener.onLoginRequired(1000, "opened");
            String token = Base64.encodeToString(("phone:" + number).getBytes(StandardCharsets.UTF_8),
                    Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            JSONObject result = new JSONObject();
            try {
                result.put("token", token);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            tokenListener.onToken(1000, result.toString());
        });
    }

    /** Closes the one-click page (there is none to close here). */
    public void reset() {
    }

    private String phoneNumber() {
        if (context == null) {
            return null;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            return TextUtils.isEmpty(number) ? null : number;
        } catch (SecurityException e) {
            return null;
        }
    }
}
