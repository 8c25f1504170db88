/*
 * Changes the account password. changePassword sends the new password and the verification value
 * to the account service, and the response bean travels through changePasswordResult to
 * view.onPasswordChanged.
 */
package app.comic.presenter;

import app.comic.main.mvvm.contract.AccountModel;
import app.binding.view.callback.ChangePasswordContract;
import app.binding.view.callback.ChangePasswordCallback;
import app.network.api.AccountServiceImpl;
import app.util.core.helper.AppHelper;
import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.tool.core.mvvm.StateLiveData;

import com.melvitix.tool.bean.Bean;

public class ModifyPresenter extends BaseViewModel<ChangePasswordCallback, AccountModel> implements ChangePasswordContract {
    public StateLiveData<Bean> changePasswordResult;
    @Override
    public BaseModel createModel() {
        // Must run before changePassword, whose callback posts to this field.
        changePasswordResult = new StateLiveData<>();
        changePasswordResult.observe(owner, bean -> runSafely(()-> view.onPasswordChanged(bean)));
        return new AccountServiceImpl();
    }

    @Override
    public void changePassword(String password, String verify) {
        // The response is posted regardless of its code. Transport-level failures skip the live
        // data and go to view.onError.
        AppHelper.request(context, ((AccountServiceImpl) model).api.editPassword(password, verify), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                changePasswordResult.postValue(bean);
            }

            @Override
            public void onFailure(Throwable t) {
                view.onError(t);
            }
        });
    }
}
