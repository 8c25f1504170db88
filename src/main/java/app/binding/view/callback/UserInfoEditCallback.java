/*
 * Saved-info and avatar-upload results both arrive as raw Beans; one onError.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

public interface UserInfoEditCallback {
    void onUserInfoSaved(Bean result);
    void onAvatarUploaded(Bean result);
    void onError(Throwable e);
}
