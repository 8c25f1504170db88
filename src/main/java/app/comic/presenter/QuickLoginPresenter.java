/*
 * Logs the user in through one of two AccountServiceImpl calls, a fast login by token or a single
 * sign-on by WeChat or QQ id, and stores the signed-in user in the shared AppData. Both paths
 * handle the response the same way: a code 200 with data is read as UserInfo, and its id, access
 * token and object are written to AppData. The response is then posted to
 * AppData.userInfoLiveData, and an EventMessage is broadcast with a tag naming the login route. A
 * null response, any other outcome or a failed request ends at view.onError.
 */
package app.comic.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.lib.event.EventMessage;
import app.comic.main.data.AppData;
import app.util.core.helper.AppHelper;
import app.comic.main.mvvm.contract.AccountModel;
import app.binding.view.callback.QuickLoginContract;
import app.binding.view.callback.UserInfoCallback;
import app.network.api.AccountServiceImpl;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.UserInfo;

public class QuickLoginPresenter extends BaseViewModel<UserInfoCallback, AccountModel> implements QuickLoginContract {
    @Override
    public BaseModel createModel() {
        // The view listens to the static AppData.userInfoLiveData rather than a field of this
        // class, so any post made to it, not only from this class, reaches onUserInfoLoaded.
        AppData.userInfoLiveData.observe(owner, resp -> {
            runSafely(() -> {
                view.onUserInfoLoaded(resp);
            });
        });
        return new AccountServiceImpl();
    }

    @Override
    public void loginFast(String token) {
        // The token is passed to loginFast as given; nothing here checks it for null or empty.
        AppHelper.request(context, ((AccountServiceImpl) model).api.loginFast(token), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                if (response != null) {
                    // Both a 200 code and non-null data are required; a 200 with null data falls
                    // to the else branch and reports the server msg as an error.
                    if (response.getCode() == 200 && response.getData() != null) {
                        AppData.userId = ((UserInfo) response.getData()).getId();
                        AppData.accessToken = ((UserInfo) response.getData()).getAccess_token();
                        AppData.userInfo = (UserInfo) response.getData();
                        // The AppData fields are assigned before this post, so code that reads
                        // them when the live data fires finds the new user.
                        AppData.userInfoLiveData.postValue(response);
                        AppHelper.post(new EventMessage(103, "SHANYAN"));
                    } else {
                        view.onError(new Throwable(response.getMsg()));
                    }
                } else {
                    // A null response yields a Throwable with no message, so in this case the view
                    // has no server reason to show.
                    view.onError(new Throwable());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    @Override
    public void loginSso(String weixinId, String qqId) {
        AppHelper.request(context, ((AccountServiceImpl) model).api.loginSso(weixinId, qqId), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                if (response != null) {
                    if (response.getCode() == 200 && response.getData() != null) {
                        AppData.userId = ((UserInfo) response.getData()).getId();
                        AppData.accessToken = ((UserInfo) response.getData()).getAccess_token();
                        AppData.userInfo = (UserInfo) response.getData();
                        AppData.userInfoLiveData.postValue(response);

                        // A null weixinId is tagged "QQ" and any other value "WEIXIN", so
                        // callers pick the tag by whether they pass a WeChat id.
                        AppHelper.post(new EventMessage(103, weixinId == null ? "QQ" : "WEIXIN"));
                    } else {
                        view.onError(new Throwable(response.getMsg()));
                    }
                } else {
                    view.onError(new Throwable());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
