/*
 * Logs a user in by SMS code or by password, and both paths handle success the same way. On a 200
 * response with data, the returned UserInfo is copied into the global AppData fields, the bean is
 * posted to the shared AppData.userInfoLiveData, and an event message is broadcast. Because that
 * live data is global, other presenters that observe it, such as UserPresenter, also see the
 * login.
 */
package app.comic.presenter;

import app.base.lib.event.EventMessage;
import app.comic.main.data.AppData;
import app.util.core.helper.AppHelper;
import app.comic.main.mvvm.contract.AccountModel;
import app.binding.view.callback.LoginContract;
import app.binding.view.callback.UserInfoUpdateCallback;
import app.network.api.AccountServiceImpl;
import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.UserInfo;

public class LoginPresenter extends BaseViewModel<UserInfoUpdateCallback, AccountModel> implements LoginContract {

    @Override
    public void loginBySms(String mobile, String smsCode) {
        AppHelper.request(context, ((AccountServiceImpl) model).api.loginBySms(mobile, smsCode), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                // There are three outcomes. A null bean gives an error with no message. A non-200
                // code or missing data gives an error carrying the server's msg. Only a 200
                // response with data counts as logged in.
                if (bean != null) {
                    if (bean.getCode() == 200 && bean.getData() != null) {
                        // AppData is updated before the live data is posted, so observers that
                        // read AppData.userId, accessToken or userInfo see the new session.
                        AppData.userId = ((UserInfo) bean.getData()).getId();
                        AppData.accessToken = ((UserInfo) bean.getData()).getAccess_token();
                        AppData.userInfo = (UserInfo) bean.getData();
                        AppData.userInfoLiveData.postValue(bean);
                        // Announce the completed phone login
                        AppHelper.post(new EventMessage(103, "PHONE"));
                    } else {
                        view.onError(new Throwable(bean.getMsg()));
                    }
                } else {
                    view.onError(new Throwable());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                view.onError(t);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        // This presenter has no live data of its own; it listens on the global one, which the
        // login methods post to.
        AppData.userInfoLiveData.observe(owner, bean -> runSafely(()-> view.onUserInfoSaved(bean)));
        return new AccountServiceImpl();
    }

    @Override
    public void loginByPassword(String mobile, String password) {
        // Same handling as loginBySms, and it broadcasts the same event message, so listeners
        // cannot tell the two login kinds apart by that event.
        AppHelper.request(context, ((AccountServiceImpl) model).api.login(mobile, password), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                if (bean != null) {
                    if (bean.getCode() == 200 && bean.getData() != null) {
                        AppData.userId = ((UserInfo) bean.getData()).getId();
                        AppData.accessToken = ((UserInfo) bean.getData()).getAccess_token();
                        AppData.userInfo = (UserInfo) bean.getData();
                        AppData.userInfoLiveData.postValue(bean);
                        // Announce the completed phone login
                        AppHelper.post(new EventMessage(103, "PHONE"));
                    } else {
                        view.onError(new Throwable(bean.getMsg()));
                    }
                } else {
                    view.onError(new Throwable());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                view.onError(t);
            }
        });
    }
}
