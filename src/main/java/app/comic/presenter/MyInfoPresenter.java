/*
 * Requests the profile through MyApiImpl.getMyInfo and hands the typed MyInfo response to the
 * view. createModel creates myInfo, binds it to onMyInfoLoaded and returns the model that
 * loadMyInfo casts, so it must run first. A failure skips myInfo and goes to view.onError.
 */
package app.comic.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.comic.main.mvvm.contract.MyApiContract;
import app.binding.view.callback.MyInfoCallback;
import app.binding.view.callback.MyInfoContract;
import app.network.api.MyApiImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.message.MyInfo;

/**
 * Loads the current user's profile (the loadMyInfo request).
 */
public class MyInfoPresenter extends BaseViewModel<MyInfoCallback, MyApiContract> implements MyInfoContract {
    /**
     * Typed as MyInfo, so the view gets the profile without a further cast.
     */
    public ResultLiveData<Bean<MyInfo>> myInfo;

    @Override
    public BaseModel createModel() {
        myInfo = new ResultLiveData<>();
        myInfo.observe(owner, resp -> {
            runSafely(() -> {
                view.onMyInfoLoaded(resp);
            });
        });
        // loadMyInfo casts model to MyApiImpl, so this must stay that type.
        return new MyApiImpl();
    }

    @Override
    public void loadMyInfo() {
        AppHelper.request(context, ((MyApiImpl) model).api.getMyInfo(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                myInfo.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
