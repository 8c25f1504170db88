/*
 * Receives a finished task's FinishTaskBean wrapped in a Bean, or the failure.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.FinishTaskBean;

public interface TaskCallback {
    void onTaskFinished(Bean<FinishTaskBean> bean);
    void onError(Throwable e);
}
