/*
 * Drives a search screen. loadSearchRecommend fetches recommended banners into bannerList, and
 * search fetches a page of results into pageData. Observers set up in createModel pass each posted
 * bean to the view, and failures from either request go to view.onError.
 */
package app.comic.presenter;

import app.comic.main.mvvm.contract.ComicModel;
import app.binding.view.callback.SearchContract;
import app.binding.view.callback.PageBannerCallback;
import app.network.api.ComicApiImpl;
import app.util.core.helper.AppHelper;
import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.tool.core.mvvm.StateLiveData;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.BannerInfo;
import com.taltario.comic.mvvm.model.bean.Page;

import java.util.List;

public class SearchPresenter extends BaseViewModel<PageBannerCallback, ComicModel> implements SearchContract {

    public StateLiveData<Bean<Page>> pageData;
    public StateLiveData<Bean<List<BannerInfo>>> bannerList;

    @Override
    public void loadSearchRecommend() {
        // Recommendations go to bannerList, so they reach view.onBannersLoaded, not the page
        // callback.
        AppHelper.request(context, ((ComicApiImpl) model).api.getSearchRecommend(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                bannerList.postValue(bean);
            }

            @Override
            public void onFailure(Throwable t) {
                view.onError(t);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        // Both live data must exist before either request method runs, since the callbacks post to
        // them.
        pageData = new StateLiveData<>();
        pageData.observe(owner, bean -> runSafely(()-> view.onPageLoaded(bean)));
        bannerList = new StateLiveData<>();
        bannerList.observe(owner, banners -> runSafely(()-> view.onBannersLoaded(banners)));
        return new ComicApiImpl();
    }

    @Override
    public void search(String keyword, int page, int limit) {
        // keyword, page and limit are sent as given. Each result page replaces the previous value
        // in pageData; it is not appended.
        AppHelper.request(context, ((ComicApiImpl) model).api.search(keyword, page, limit), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                pageData.postValue(bean);
            }

            @Override
            public void onFailure(Throwable t) {
                view.onError(t);
            }
        });
    }

}
