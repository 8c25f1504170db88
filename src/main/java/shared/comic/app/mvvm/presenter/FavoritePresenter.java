/*
 * Adds a comic to the user's shelf or removes it through FollowApiImpl, and reports results to a
 * FollowCallback. createModel wires followData to onFollowed and unfollowData to onUnfollowed.
 * follow and unfollow each send one request and post the response to their channel. A response
 * with code 200 also posts an EventMessage carrying the comic id, 108 after a follow and 109 after
 * an unfollow.
 */
package shared.comic.app.mvvm.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.network.contract.FollowModel;
import app.binding.view.callback.FollowCallback;
import app.binding.view.callback.FollowContract;
import app.base.lib.event.EventMessage;
import app.network.api.FollowApiImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;

/**
 * Adds a comic to the shelf or removes it; on success posts 108 (followed) or 109 (unfollowed) with the comic id.
 */
public class FavoritePresenter extends BaseViewModel<FollowCallback, FollowModel> implements FollowContract {
    public ResultLiveData<Bean<String>> followData;
    public ResultLiveData<Bean<String>> unfollowData;

    @Override
    public BaseModel createModel() {
        followData = new ResultLiveData<>();
        followData.observe(owner, resp -> {
            runSafely(() -> {
                view.onFollowed(resp);
            });
        });
        unfollowData = new ResultLiveData<>();
        unfollowData.observe(owner, resp -> {
            runSafely(() -> {
                view.onUnfollowed(resp);
            });
        });
        return new FollowApiImpl();
    }

    @Override
    public void follow(String comicId) {
        AppHelper.request(context, ((FollowApiImpl) model).api.follow(comicId), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                // The event goes out before the value is posted, and only on code 200. Any other
                // code, or a null response, still reaches onFollowed so the view can react.
                if (response != null && response.getCode() == 200) {
                    AppHelper.post(new EventMessage(108, comicId));
                }
                followData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                // A failed request posts no event and leaves followData untouched.
                view.onError(e);
            }
        });
    }

    @Override
    public void unfollow(String comicId) {
        AppHelper.request(context, ((FollowApiImpl) model).api.unfollow(comicId), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                if (response != null && response.getCode() == 200) {
                    // Same rule as follow: event 109 only when the code is 200.
                    AppHelper.post(new EventMessage(109, comicId));
                }
                unfollowData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
