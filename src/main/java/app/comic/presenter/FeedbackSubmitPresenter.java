/*
 * Submits user feedback through MyApiImpl and reports the outcome. createModel creates resultData,
 * binds it to onFeedbackSubmitted and returns the model that submitFeedback casts, so it must run
 * before any submission. Failures bypass resultData and go to view.onError.
 */
package app.comic.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.binding.view.callback.FeedbackContract;
import app.comic.main.mvvm.contract.MyApiContract;
import app.binding.view.callback.FeedbackCallback;
import app.network.api.MyApiImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;

/**
 * Sends feedback content and a contact email to submitFeedback and forwards the raw response.
 */
public class FeedbackSubmitPresenter extends BaseViewModel<FeedbackCallback, MyApiContract> implements FeedbackContract {
    /**
     * Raw Bean type, so the view receives the response without a typed payload.
     */
    public ResultLiveData<Bean> resultData;

    @Override
    public BaseModel createModel() {
        resultData = new ResultLiveData<>();
        resultData.observe(owner, resp -> {
            runSafely(() -> {
                view.onFeedbackSubmitted(resp);
            });
        });
        // submitFeedback casts model to MyApiImpl, so this must stay that type.
        return new MyApiImpl();
    }

    @Override
    public void submitFeedback(String content, String email) {
        AppHelper.request(context, ((MyApiImpl) model).api.submitFeedback(content, email), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                resultData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
