/*
 * Receives a banner list wrapped in a Bean, or the throwable from a failed load.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.BannerInfo;

import java.util.List;

public interface BannerCallback {
    void onBannersLoaded(Bean<List<BannerInfo>> banners);
    void onError(Throwable e);
}
