/*
 * Receives either the loaded ads, wrapped in a Bean, or the failure.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.AD;

import java.util.List;

public interface AdCallback {
    void onError(Throwable e);
    void onAdsLoaded(Bean<List<AD>> result);
}
