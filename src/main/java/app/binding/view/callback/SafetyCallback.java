package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.SafeInfo;

/**
 * The bind and unbind results use the raw Bean type, while the info result is typed.
 */
public interface SafetyCallback {
    void onSafeInfoLoaded(Bean<SafeInfo> safeInfo);
    void onThirdLoginBound(Bean bean);
    void onThirdLoginUnbound(Bean bean);
    /**
     * One error handler serves the load, bind and unbind requests.
     */
    void onError(Throwable e);
}
