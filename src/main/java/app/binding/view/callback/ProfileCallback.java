package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.UserInfo;

/**
 * The profile result and the token refresh result share one error handler.
 */
public interface ProfileCallback {
    void onProfileLoaded(Bean<UserInfo> profile);
    void onTokenRefreshed(Bean<String> token);
    void onError(Throwable e);
}
