/*
 * Sets an account password. setPassword sends it to the account service, and the response bean
 * goes through setPasswordResult to view.onPasswordSet. Transport failures go to view.onError.
 */
package app.comic.presenter;

import app.comic.main.mvvm.contract.AccountModel;
import app.binding.view.callback.SetPasswordCallback;
import app.binding.view.callback.SetPasswordContract;
import app.network.api.AccountServiceImpl;
import app.util.core.helper.AppHelper;
import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.tool.core.mvvm.StateLiveData;

import com.melvitix.tool.bean.Bean;

public class SetPasswordPresenter extends BaseViewModel<SetPasswordCallback, AccountModel> implements SetPasswordContract {

    public StateLiveData<Bean> setPasswordResult;
    @Override
    public BaseModel createModel() {
        // Created here because setPassword's callback posts to this field; calling setPassword
        // first would hit a null field.
        setPasswordResult = new StateLiveData<>();
        setPasswordResult.observe(owner, bean -> runSafely(()-> view.onPasswordSet(bean)));
        return new AccountServiceImpl();
    }



    @Override
    public void setPassword(String password) {
        // The password is forwarded unchanged, and the response is posted whatever its code.
        AppHelper.request(context, ((AccountServiceImpl) model).api.setPassword(password), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                setPasswordResult.postValue(bean);
            }

            @Override
            public void onFailure(Throwable t) {
                view.onError(t);
            }
        });
    }
}
