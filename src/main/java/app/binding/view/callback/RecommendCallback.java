/*
 * Receives the recommendation list and the banner list through separate methods, each wrapped in a
 * Bean, with one shared onError.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.BannerInfo;
import com.taltario.comic.mvvm.model.bean.Recommend;

import java.util.List;

public interface RecommendCallback {
    void onRecommendLoaded(Bean<List<Recommend>> recommends);
    void onBannerListLoaded(Bean<List<BannerInfo>> banners);
    void onError(Throwable e);
}
