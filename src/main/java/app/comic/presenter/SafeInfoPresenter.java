/*
 * Backs an account security screen: it loads the account's security info and binds or unbinds
 * third-party logins. Each method calls the account service and posts the raw response to its own
 * live data, and the observers registered in createModel forward it to the view. Transport
 * failures go to view.onError and post nothing.
 */
package app.comic.presenter;

import app.comic.main.mvvm.contract.AccountModel;
import app.binding.view.callback.SafeInfoContract;
import app.binding.view.callback.SafetyCallback;
import app.network.api.AccountServiceImpl;
import app.util.core.helper.AppHelper;
import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.tool.core.mvvm.StateLiveData;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.SafeInfo;

public class SafeInfoPresenter extends BaseViewModel<SafetyCallback, AccountModel> implements SafeInfoContract {
    public StateLiveData<Bean<SafeInfo>> safeInfo;
    public StateLiveData<Bean> thirdBindResult;
    public StateLiveData<Bean> thirdUnbindResult;

    @Override
    public BaseModel createModel() {
        // All three live data are created here, so createModel must run before any request method,
        // since each one posts to these fields.
        safeInfo = new StateLiveData<>();
        safeInfo.observe(owner, info -> runSafely(()-> view.onSafeInfoLoaded(info)));
        thirdBindResult = new StateLiveData<>();
        thirdBindResult.observe(owner, data -> runSafely(()-> view.onThirdLoginBound(data)));
        thirdUnbindResult = new StateLiveData<>();
        thirdUnbindResult.observe(owner, data -> runSafely(()-> view.onThirdLoginUnbound(data)));
        return new AccountServiceImpl();
    }

    @Override
    public void bindThirdLogin(String weixinId, String qqId) {
        // Both ids go to the server in one call; this method does not check whether either is
        // empty.
        AppHelper.request(context, ((AccountServiceImpl) model).api.bindThirdLogin(weixinId, qqId), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                thirdBindResult.postValue(bean);
            }

            @Override
            public void onFailure(Throwable t) {
                view.onError(t);
            }
        });
    }

    @Override
    public void loadSafeInfo() {
        AppHelper.request(context, ((AccountServiceImpl) model).api.getSafeInfo(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                // The bean is typed Bean<SafeInfo> only by the field's declaration; the raw Bean
                // from the callback is posted without conversion.
                safeInfo.postValue(bean);
            }

            @Override
            public void onFailure(Throwable t) {
                view.onError(t);
            }
        });
    }

    @Override
    public void unbindThird(String type) {
        // The type string is forwarded as given, and the unbind response reaches
        // view.onThirdLoginUnbound whatever its code.
        AppHelper.request(context, ((AccountServiceImpl) model).api.unbindThird(type), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                thirdUnbindResult.postValue(bean);
            }

            @Override
            public void onFailure(Throwable t) {
                view.onError(t);
            }
        });
    }
}
