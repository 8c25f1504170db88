/*
 * Handles a sign-in screen with two requests through MyApiImpl: loading the sign-in detail, and
 * performing the sign with a welfare value. Both responses carry the same SignIn payload but are
 * posted to separate fields, signInInfo to onSignInLoaded and signInResult to onSignInResult, so
 * the view can tell a status load from a sign attempt. loadSignIn appears before createModel in
 * the class but still needs createModel to have run, since that creates the fields and the model.
 */
package app.comic.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.binding.view.callback.SignInContract;
import app.comic.main.mvvm.contract.MyApiContract;
import app.binding.view.callback.SignInCallback;
import app.network.api.MyApiImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.SignIn;

public class SignInPresenter extends BaseViewModel<SignInCallback, MyApiContract> implements SignInContract {
    public ResultLiveData<Bean<SignIn>> signInInfo;
    /**
     * Same payload type as signInInfo; only the field, and so the view callback, marks this as the
     * result of a sign attempt.
     */
    public ResultLiveData<Bean<SignIn>> signInResult;

    @Override
    public void loadSignIn() {
        AppHelper.request(context, ((MyApiImpl) model).api.getSignDetail(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                signInInfo.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        signInInfo = new ResultLiveData<>();
        signInInfo.observe(owner, resp -> {
            runSafely(() -> {
                view.onSignInLoaded(resp);
            });
        });

        signInResult = new ResultLiveData<>();
        signInResult.observe(owner, resp -> {
            runSafely(() -> {
                view.onSignInResult(resp);
            });
        });

        // Both request methods cast model to MyApiImpl, so this return type must match.
        return new MyApiImpl();
    }

    @Override
    public void signIn(String welfare) {
        // welfare is the only value sent to sign; it is not checked here.
        AppHelper.request(context, ((MyApiImpl) model).api.sign(welfare), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                signInResult.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
