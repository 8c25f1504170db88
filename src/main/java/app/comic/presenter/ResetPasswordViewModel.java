/*
 * Sets a new password from a mobile number and SMS code and hands the reply to the view.
 * createModel creates resetData and observes it, so a posted reply reaches onPasswordReset. It
 * also returns the AccountServiceImpl that resetPassword casts model to, so it must run first.
 * Failures go straight to view.onError.
 */
package app.comic.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.comic.main.mvvm.contract.AccountModel;
import app.binding.view.callback.ResetPasswordCallback;
import app.binding.view.callback.ResetPasswordContract;
import app.network.api.AccountServiceImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;

/**
 * Sets a new password with the code sent for FIND_PASSWORD (forget_password).
 */
public class ResetPasswordViewModel extends BaseViewModel<ResetPasswordCallback, AccountModel> implements ResetPasswordContract {
    public ResultLiveData<Bean> resetData;

    @Override
    public BaseModel createModel() {
        resetData = new ResultLiveData<>();
        resetData.observe(owner, resp -> {
            runSafely(() -> {
                view.onPasswordReset(resp);
            });
        });
        return new AccountServiceImpl();
    }

    @Override
    public void resetPassword(String mobile, String password, String smsCode) {
        // The three strings go to forgetPassword in the order mobile, password, smsCode; swapping
        // two of them would still compile, so the order must be kept by hand.
        AppHelper.request(context, ((AccountServiceImpl) model).api.forgetPassword(mobile, password, smsCode), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                resetData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
