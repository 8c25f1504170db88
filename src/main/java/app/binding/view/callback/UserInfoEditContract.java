package app.binding.view.callback;

/**
 * Saves the avatar url, and the nickname, sex and signature.
 */
public interface UserInfoEditContract {
    /**
     * Takes a url string, not image data.
     */
    void uploadAvatar(String url);
    void saveUserInfo(String nickname, int sex, String sign);
}
