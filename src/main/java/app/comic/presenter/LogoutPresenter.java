/*
 * Logs the user out through MyApiImpl and tells the view the result. createModel creates
 * resultData, binds it to onLoggedOut and returns the model that logout casts, so it must run
 * before logout is called. A failed request skips resultData and calls view.onError.
 */
package app.comic.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.binding.view.callback.LogoutContract;
import app.binding.view.callback.LogoutCallback;
import app.comic.main.mvvm.contract.MyApiContract;
import app.network.api.MyApiImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;

/**
 * Sends the logout request and reports the raw Bean through onLoggedOut.
 */
public class LogoutPresenter extends BaseViewModel<LogoutCallback, MyApiContract> implements LogoutContract {
    /**
     * Raw Bean type, so no typed payload is read from the logout response here.
     */
    public ResultLiveData<Bean> resultData;

    @Override
    public BaseModel createModel() {
        resultData = new ResultLiveData<>();
        resultData.observe(owner, resp -> {
            runSafely(() -> {
                view.onLoggedOut(resp);
            });
        });
        // logout casts model to MyApiImpl, so this must stay that type.
        return new MyApiImpl();
    }

    @Override
    public void logout() {
        AppHelper.request(context, ((MyApiImpl) model).api.logout(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                // The response code is not checked; the view decides whether the logout worked.
                resultData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
