/*
 * Subclasses Gson's TypeToken so the UserInfo type is captured for deserialization.
 */
package app.comic.shelf;

import com.google.gson.reflect.TypeToken;
import com.taltario.comic.mvvm.model.bean.UserInfo;

class UserInfoTypeToken extends TypeToken<UserInfo> {
    public UserInfoTypeToken(AdClickListener listener) {
        super();
    }
}
