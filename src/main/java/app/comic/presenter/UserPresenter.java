/*
 * Keeps the signed-in user's profile and token current. refreshUser reloads the user and, on a 200
 * response with data, updates the global AppData session fields and the shared userInfoLiveData.
 * refreshToken posts its raw response to tokenResult. Profile updates reach view.onProfileLoaded
 * through the shared live data, so logins from LoginPresenter arrive there too.
 */
package app.comic.presenter;

import app.comic.main.data.AppData;
import app.util.core.helper.AppHelper;
import app.comic.main.mvvm.contract.AccountModel;
import app.binding.view.callback.ProfileCallback;
import app.binding.view.callback.UserContract;
import app.network.api.AccountServiceImpl;
import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.tool.core.mvvm.StateLiveData;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.UserInfo;

public class UserPresenter extends BaseViewModel<ProfileCallback, AccountModel> implements UserContract {
    public StateLiveData<Bean<String>> tokenResult;

    @Override
    public void refreshUser() {
        AppHelper.request(context, ((AccountServiceImpl) model).api.refreshUser(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                if (bean != null) {
                    // As in login, a null bean, a non-200 code or missing data each becomes a
                    // view.onError call, and only a full success touches AppData. Unlike login, no
                    // event message is broadcast.
                    if (bean.getCode() == 200 && bean.getData() != null) {
                        AppData.userId = ((UserInfo) bean.getData()).getId();
                        AppData.accessToken = ((UserInfo) bean.getData()).getAccess_token();
                        AppData.userInfo = (UserInfo) bean.getData();
                        AppData.userInfoLiveData.postValue(bean);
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
        tokenResult = new StateLiveData<>();
        tokenResult.observe(owner, bean -> runSafely(()-> view.onTokenRefreshed(bean)));
        // Observes the global live data, not a field of this class, so this view also gets updates
        // posted by other presenters.
        AppData.userInfoLiveData.observe(owner, bean -> runSafely(()-> view.onProfileLoaded(bean)));
        return new AccountServiceImpl();
    }

    @Override
    public void refreshToken(String token) {
        // The token is sent as given, and the response bean is posted without checking its code.
        AppHelper.request(context, ((AccountServiceImpl) model).api.refreshToken(token), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                tokenResult.postValue(bean);
            }

            @Override
            public void onFailure(Throwable t) {
                view.onError(t);
            }
        });
    }
}
