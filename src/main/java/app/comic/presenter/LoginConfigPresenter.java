/*
 * Fetches the login configuration for a timestamp supplied by the caller and delivers it to the
 * view. createModel creates loginConfigData, binds it to onLoginConfigLoaded and returns the
 * AccountApiImpl that loadLoginConfig casts. A success posts the Bean<String> response, while the
 * error callback has an empty body, so on failure the view receives no call.
 */
package app.comic.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.comic.main.mvvm.contract.AccountModel;
import app.binding.view.callback.LoginConfigCallback;
import app.comic.main.mvvm.contract.LoginConfigContract;
import app.network.api.AccountApiImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;

/**
 * Requests the login config for the client timestamp and passes the result to onLoginConfigLoaded.
 */
public class LoginConfigPresenter extends BaseViewModel<LoginConfigCallback, AccountModel> implements LoginConfigContract {
    /**
     * The payload is a String, so the configuration reaches the view as text inside the Bean.
     */
    public ResultLiveData<Bean<String>> loginConfigData;

    @Override
    public BaseModel createModel() {
        loginConfigData = new ResultLiveData<>();
        loginConfigData.observe(owner, resp -> {
            runSafely(() -> {
                view.onLoginConfigLoaded(resp);
            });
        });
        return new AccountApiImpl();
    }

    /**
     * The LoginConfigContract request; it must run after createModel has set the model.
     */
    public void loadLoginConfig(String timestamp) {
        AppHelper.request(context, ((AccountApiImpl) model).api.getLoginConfig(timestamp), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                loginConfigData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
