/*
 * Requests the ads of one slot id and passes the reply to the view. createModel creates adData and
 * observes it, so a posted reply reaches onAdsLoaded. It also returns the AdApiImpl that loadAds
 * casts model to, so it must run before loadAds. Errors bypass adData and go directly to
 * view.onError.
 */
package app.comic.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.network.contract.AdModel;
import app.binding.view.callback.AdCallback;
import app.binding.view.callback.AdContract;
import app.network.api.AdApiImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.AD;

import java.util.List;

/**
 * Loads the ads of one ad slot (e.g. "9" main popup, "11" search, "13" detail, "15" shelf, "16" wallet).
 */
public class AdPresenterImpl extends BaseViewModel<AdCallback, AdModel> implements AdContract {
    public ResultLiveData<Bean<List<AD>>> adData;

    @Override
    public BaseModel createModel() {
        adData = new ResultLiveData<>();
        adData.observe(owner, resp -> {
            runSafely(() -> {
                view.onAdsLoaded(resp);
            });
        });
        return new AdApiImpl();
    }

    @Override
    public void loadAds(String slotId) {
        AppHelper.request(context, ((AdApiImpl) model).api.getAds(slotId), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                // The raw Bean is posted as it is, with no check of its code or data here, so the
                // view also receives replies that report a failure.
                adData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
