/*
 * Loads the two parts of the home recommendation screen, the banner list and the recommendation
 * list, as two separate requests keyed by a platform value. createModel creates bannerData and
 * recommendData, wires them to onBannerListLoaded and onRecommendLoaded, and returns the
 * HomeApiImpl that both loaders cast, so it must run before either load call. The two requests are
 * independent and may finish in any order, and each success posts only to its own field.
 */
package app.comic.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.comic.main.mvvm.contract.HomeApiContract;
import app.binding.view.callback.HomeContract;
import app.binding.view.callback.RecommendCallback;
import app.network.api.HomeApiImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.BannerInfo;
import com.taltario.comic.mvvm.model.bean.Recommend;

import java.util.List;

public class HomeRecommendPresenter extends BaseViewModel<RecommendCallback, HomeApiContract> implements HomeContract {
    public ResultLiveData<Bean<List<BannerInfo>>> bannerData;
    public ResultLiveData<Bean<List<Recommend>>> recommendData;

    @Override
    public BaseModel createModel() {
        bannerData = new ResultLiveData<>();
        bannerData.observe(owner, resp -> {
            runSafely(() -> {
                view.onBannerListLoaded(resp);
            });
        });

        recommendData = new ResultLiveData<>();
        recommendData.observe(owner, resp -> {
            runSafely(() -> {
                view.onRecommendLoaded(resp);
            });
        });
        // Both load methods cast model to HomeApiImpl, so this return type must match.
        return new HomeApiImpl();
    }

    @Override
    public void loadBanners(int plat) {
        // The banner and recommendation requests each take the plat the caller passes.
        AppHelper.request(context, ((HomeApiImpl) model).api.getBanners(plat), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                bannerData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                // Both requests share view.onError, and a banner failure does not stop the
                // separate recommendation request.
                view.onError(e);
            }
        });
    }

    @Override
    public void loadRecommend(int plat) {
        AppHelper.request(context, ((HomeApiImpl) model).api.getRecommend(plat), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                recommendData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
