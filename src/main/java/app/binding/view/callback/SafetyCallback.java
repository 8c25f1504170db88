package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.SafeInfo;

/**
 * The binding results use the raw Bean type, while the info result is typed.
 */
public interface SafetyCallback {
    void onSafeInfoLoaded(Bean<SafeInfo> safeInfo);
    void onPhoneBound(Bean bean);
    void onEmailBound(Bean bean);
    /**
     * One error handler serves the load and both bind requests.
     */
    void onError(Throwable e);
}
