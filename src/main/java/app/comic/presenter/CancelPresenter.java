/*
 * Drives account cancellation. cancel sends the request through the account service and posts the
 * response to cancelResult, whose observer hands it to the view. Transport failures go straight to
 * view.onError.
 */
package app.comic.presenter;

import app.comic.main.mvvm.contract.AccountModel;
import app.binding.view.callback.CancelCallback;
import app.binding.view.callback.CancelAccountCallback;
import app.network.api.AccountServiceImpl;
import app.util.core.helper.AppHelper;
import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.tool.core.mvvm.StateLiveData;

import com.melvitix.tool.bean.Bean;

public class CancelPresenter extends BaseViewModel<CancelAccountCallback, AccountModel> implements CancelCallback {

    public StateLiveData<Bean> cancelResult;

    @Override
    public BaseModel createModel() {
        // createModel must run before cancel, because cancel posts to this field and would throw a
        // NullPointerException if it were still null.
        cancelResult = new StateLiveData<>();
        cancelResult.observe(owner, bean -> runSafely(()-> view.onCancellationSubmitted(bean)));
        return new AccountServiceImpl();
    }

    @Override
    public void cancel() {
        // The response bean is posted whatever its code, so the view decides whether the
        // cancellation succeeded.
        AppHelper.request(context, ((AccountServiceImpl) model).api.cancel(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                cancelResult.postValue(bean);
            }

            @Override
            public void onFailure(Throwable t) {
                view.onError(t);
            }
        });
    }
}
