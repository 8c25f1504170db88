/*
 * Binds a mobile number to the account. bindMobile sends the number, password and SMS code through
 * the account service's replayMobile call, and the response bean flows through bindMobileResult to
 * view.onMobileBound.
 */
package app.comic.presenter;

import app.comic.main.mvvm.contract.AccountModel;
import app.binding.view.callback.BindMobileContract;
import app.binding.view.callback.BindMobileCallback;
import app.network.api.AccountServiceImpl;
import app.util.core.helper.AppHelper;
import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.tool.core.mvvm.StateLiveData;

import com.melvitix.tool.bean.Bean;

public class SubmitPresenter extends BaseViewModel<BindMobileCallback, AccountModel> implements BindMobileContract {

    public StateLiveData<Bean> bindMobileResult;
    @Override
    public BaseModel createModel() {
        // Must run before bindMobile, which posts to this field.
        bindMobileResult = new StateLiveData<>();
        bindMobileResult.observe(owner, bean -> runSafely(()-> view.onMobileBound(bean)));
        return new AccountServiceImpl();
    }


    @Override
    public void bindMobile(String mobile, String password, String smsCode) {
        // All three values go to the server unchecked. The response is posted whatever its code,
        // and transport failures reach view.onError.
        AppHelper.request(context, ((AccountServiceImpl) model).api.replayMobile(mobile, password, smsCode), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                bindMobileResult.postValue(bean);
            }

            @Override
            public void onFailure(Throwable t) {
                view.onError(t);
            }
        });
    }
}
