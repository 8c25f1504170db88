/*
 * Receives the saved UserInfo wrapped in a Bean, or the save's failure.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.UserInfo;

public interface UserInfoUpdateCallback {
    void onUserInfoSaved(Bean<UserInfo> userInfo);
    void onError(Throwable e);
}
