/*
 * Fetches one recommendation list by id and page through HomeApiImpl and routes the response to
 * the view. createModel builds bannerData, attaches the view's onBannersLoaded observer and
 * returns the model, so it must run before loadRecommendList. A success posts the Bean into
 * bannerData, while a failure skips the live data and goes straight to view.onError.
 */
package app.comic.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.binding.view.callback.BannerCallback;
import app.comic.main.mvvm.contract.HomeApiContract;
import app.binding.view.callback.RecommendListContract;
import app.network.api.HomeApiImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.BannerInfo;

import java.util.List;

/**
 * Loads the banners of one recommendation list, page by page.
 */
public class BannerPresenter extends BaseViewModel<BannerCallback, HomeApiContract> implements RecommendListContract {
    public ResultLiveData<Bean<List<BannerInfo>>> bannerData;

    @Override
    public BaseModel createModel() {
        bannerData = new ResultLiveData<>();
        // The observer is bound to owner, and it is the only path from a successful response to
        // onBannersLoaded.
        bannerData.observe(owner, resp -> {
            runSafely(() -> {
                view.onBannersLoaded(resp);
            });
        });
        // loadRecommendList casts model to HomeApiImpl, so this return type must not change or
        // every request throws ClassCastException.
        return new HomeApiImpl();
    }

    @Override
    public void loadRecommendList(String id, int page, int limit) {
        // page and limit go to the server unchecked; a zero or negative value is passed on as it
        // is.
        AppHelper.request(context, ((HomeApiImpl) model).api.getRecommendList(id, page, limit), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                bannerData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
