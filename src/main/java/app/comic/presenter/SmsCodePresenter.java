package app.comic.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.comic.main.mvvm.contract.AccountModel;
import app.binding.view.callback.SmsCodeContract;
import app.binding.view.callback.SmsCodeCallback;
import app.network.api.AccountServiceImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;

/**
 * Sends mobile and type to sendSmsCode and forwards the raw Bean; the response code is left
 * for the view to check.
 */
public class SmsCodePresenter extends BaseViewModel<SmsCodeCallback, AccountModel> implements SmsCodeContract {
    /**
     * resultData is null until createModel runs, so sendSmsCode must come after it.
     */
    public ResultLiveData<Bean> resultData;

    @Override
    public BaseModel createModel() {
        resultData = new ResultLiveData<>();
        resultData.observe(owner, resp -> {
            runSafely(() -> {
                view.onSmsCodeSent(resp);
            });
        });
        // sendSmsCode casts model to AccountServiceImpl; keep the two in step.
        return new AccountServiceImpl();
    }

    @Override
    public void sendSmsCode(String mobile, int type) {
        // mobile and type are passed as given; neither is checked here.
        AppHelper.request(context, ((AccountServiceImpl) model).api.sendSmsCode(mobile, type), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                // Even a non-200 response counts as success here, and the view gets it through
                // onSmsCodeSent.
                resultData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
