/*
 * Receives a UserInfo wrapped in a Bean, or the throwable of a failure.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.UserInfo;

public interface UserInfoCallback {
    void onUserInfoLoaded(Bean<UserInfo> userInfo);
    void onError(Throwable throwable);
}
