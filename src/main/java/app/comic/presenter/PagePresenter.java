/*
 * Requests one page of free comics through HomeApiImpl.getFreeBooks and delivers the Page to the
 * view. createModel creates pageData, binds it to onPageContentLoaded and returns the model that
 * loadFreeComics casts, so it must run before any page load. A failed request calls view.onError
 * instead of posting.
 */
package app.comic.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.comic.main.mvvm.contract.HomeApiContract;
import app.binding.view.callback.PageContentCallback;
import app.binding.view.callback.FreeComicsContract;
import app.network.api.HomeApiImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.Page;

/**
 * Fetches one page of free comics and hands it to onPageContentLoaded.
 */
public class PagePresenter extends BaseViewModel<PageContentCallback, HomeApiContract> implements FreeComicsContract {
    /**
     * Each loaded page is posted here as it arrives; no pages are collected in this class, so the
     * view must append them itself.
     */
    public ResultLiveData<Bean<Page>> pageData;

    @Override
    public BaseModel createModel() {
        pageData = new ResultLiveData<>();
        pageData.observe(owner, resp -> {
            runSafely(() -> {
                view.onPageContentLoaded(resp);
            });
        });
        // loadFreeComics casts model to HomeApiImpl, so this must stay that type.
        return new HomeApiImpl();
    }

    @Override
    public void loadFreeComics(int page, int limit) {
        // page and limit are sent as given; their bounds are not checked.
        AppHelper.request(context, ((HomeApiImpl) model).api.getFreeBooks(page, limit), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                pageData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
