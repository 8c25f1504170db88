/*
 * Loads the user's followed comics a page at a time and removes comics from them, passing each
 * reply to the view. createModel creates pageData, observed into onPageLoaded, and deleteData,
 * observed into onComicsUnfollowed. It also returns the FollowApiImpl both requests cast model to,
 * so it must run first. Because the two replies use separate channels, a page load and a removal
 * running together do not overwrite each other's result. Errors of either request go straight to
 * view.onError.
 */
package app.comic.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.network.contract.FollowModel;
import app.binding.view.callback.ShelfCallback;
import app.binding.view.callback.ShelfContract;
import app.network.api.FollowApiImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.Page;

/**
 * The user's shelf: loads it page by page and removes several comics at once (ids joined with commas).
 */
public class ShelfViewModel extends BaseViewModel<ShelfCallback, FollowModel> implements ShelfContract {
    public ResultLiveData<Bean<Page>> pageData;
    public ResultLiveData<Bean<String>> deleteData;

    @Override
    public BaseModel createModel() {
        pageData = new ResultLiveData<>();
        pageData.observe(owner, resp -> {
            runSafely(() -> {
                view.onPageLoaded(resp);
            });
        });
        deleteData = new ResultLiveData<>();
        deleteData.observe(owner, resp -> {
            runSafely(() -> {
                view.onComicsUnfollowed(resp);
            });
        });
        return new FollowApiImpl();
    }

    @Override
    public void loadFollowedComics(int page, int limit) {
        // page and limit are passed through unchanged; no bounds are checked here.
        AppHelper.request(context, ((FollowApiImpl) model).api.getMyComics(page, limit), new ResultCallback() {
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

    @Override
    public void unfollowComics(String ids) {
        // ids is one string sent in a single request, so a batch removal yields one reply on
        // deleteData rather than one per comic.
        AppHelper.request(context, ((FollowApiImpl) model).api.batchUnfollow(ids), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                deleteData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
