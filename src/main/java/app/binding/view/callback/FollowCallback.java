/*
 * Follow and unfollow results both arrive as Bean of String; one onError.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

public interface FollowCallback {
    void onUnfollowed(Bean<String> result);
    void onError(Throwable e);
    void onFollowed(Bean<String> result);
}
