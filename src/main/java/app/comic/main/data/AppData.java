package app.comic.main.data;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.AD;
import com.taltario.comic.mvvm.model.bean.Config;
import com.taltario.comic.mvvm.model.bean.UserInfo;

import app.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's session and run-time state.
 */
public class AppData {
    /** Null when logged out. */
    public static UserInfo userInfo;
    public static final MutableLiveData<Bean<UserInfo>> userInfoLiveData = new MutableLiveData<>();
    public static String userId = "";
    public static String accessToken = "";
    /** Until the remote config arrives: a default config (ads off). */
    public static Config config = defaultConfig();
    public static AD adInfo;
    public static TTSplashAd splashAd;
    /** WeChat credentials from the login config. */
    public static String appId;
    public static String appSecret;
    /**
     * Keyed by String, unlike cache, which takes any key.
     */
    public static Map<String, Bean> chapterCache = new HashMap<>();
    public static Map<Object, Object> cache = new HashMap<>();
    /**
     * Items requested per page.
     */
    public static int pageSize = 20;
    public static int tabWidth;
    public static int tabHeight;
    /** SMS-code resend throttle of the login screens. */
    public static String lastMobile;
    public static long lastSendTime;
    /** SMS-code resend throttle of the account-safety screens. */
    public static String codeMobile;
    public static long codeSendTime;
    /**
     * Plain concatenation: BASE_URL must end with a slash for these paths to form.
     */
    public static String userAgreementUrl = ApiClient.BASE_URL + "html/user_agreement";
    public static String privacyPolicyUrl = ApiClient.BASE_URL + "html/privacy_policy";
    public static String rechargeAgreementUrl = ApiClient.BASE_URL + "html/recharge_agreement";

    /**
     * The AdDisplay is set so that config.getAdDisplay() is not null before the remote config
     * replaces it.
     */
    private static Config defaultConfig() {
        Config config = new Config();
        config.setAdDisplay(new Config.AdDisplay());
        return config;
    }
}
