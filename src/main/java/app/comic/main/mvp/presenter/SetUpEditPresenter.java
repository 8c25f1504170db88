/*
 * Sends profile edits and avatar keys through the account API and hands each reply to the view.
 * createModel creates two result channels and observes each with the owner, so a posted reply
 * reaches onUserInfoSaved or onAvatarUploaded. It then returns the AccountServiceImpl that both
 * request methods cast model to, so it has to run before saveUserInfo or uploadAvatar. Failures
 * skip the channels and go straight to view.onError.
 */
package app.comic.main.mvp.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.comic.main.mvvm.contract.AccountModel;
import app.binding.view.callback.UserInfoEditCallback;
import app.binding.view.callback.UserInfoEditContract;
import app.network.api.AccountServiceImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;

/**
 * Saves the profile (nickname, sex, sign) and the uploaded avatar's OSS key.
 */
public class SetUpEditPresenter extends BaseViewModel<UserInfoEditCallback, AccountModel> implements UserInfoEditContract {
    public ResultLiveData<Bean> infoData;
    public ResultLiveData<Bean> avatarData;

    @Override
    public BaseModel createModel() {
        infoData = new ResultLiveData<>();
        infoData.observe(owner, resp -> {
            runSafely(() -> {
                view.onUserInfoSaved(resp);
            });
        });
        avatarData = new ResultLiveData<>();
        avatarData.observe(owner, resp -> {
            runSafely(() -> {
                view.onAvatarUploaded(resp);
            });
        });
        // Both request methods cast model back to AccountServiceImpl, so returning any other model
        // type here would make them throw ClassCastException.
        return new AccountServiceImpl();
    }

    @Override
    public void saveUserInfo(String nickname, int sex, String sign) {
        AppHelper.request(context, ((AccountServiceImpl) model).api.editInfo(nickname, sex, sign), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                // The callback hands back an untyped result, which is cast to Bean and posted
                // unchecked; the observer registered in createModel, not this callback, then
                // passes it to the view.
                Bean response = (Bean) result;
                infoData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    @Override
    public void uploadAvatar(String url) {
        AppHelper.request(context, ((AccountServiceImpl) model).api.uploadHeadpic(url), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                avatarData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
