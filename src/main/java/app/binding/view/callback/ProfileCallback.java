package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.UserInfo;

/**
 * The profile result and the avatar upload result share one error handler.
 */
public interface ProfileCallback {
    void onProfileLoaded(Bean<UserInfo> profile);
    void onAvatarUploaded(Bean<String> pair);
    void onError(Throwable e);
}
