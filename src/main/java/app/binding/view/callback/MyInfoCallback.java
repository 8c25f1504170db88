/*
 * Receives the user's MyInfo wrapped in a Bean, or the load failure.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.message.MyInfo;

public interface MyInfoCallback {
    void onMyInfoLoaded(Bean<MyInfo> myInfo);
    void onError(Throwable e);
}
