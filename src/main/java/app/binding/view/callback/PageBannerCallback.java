/*
 * Receives a Page and a banner list through separate methods, each wrapped in a Bean, sharing one
 * onError.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.BannerInfo;
import com.taltario.comic.mvvm.model.bean.Page;

import java.util.List;

public interface PageBannerCallback {
    void onPageLoaded(Bean<Page> page);
    void onBannersLoaded(Bean<List<BannerInfo>> banners);
    void onError(Throwable e);
}
