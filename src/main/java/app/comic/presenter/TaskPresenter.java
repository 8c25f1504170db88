/*
 * Reports a finished task to the server through MyApiImpl.finishTask and passes the FinishTaskBean
 * response to the view. createModel creates taskData, binds it to onTaskFinished and returns the
 * model that fetchTask casts, so it must run first. A failure goes to view.onError instead.
 */
package app.comic.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.comic.main.mvvm.contract.MyApiContract;
import app.binding.view.callback.TaskCallback;
import app.comic.main.mvvm.contract.TaskContract;
import app.network.api.MyApiImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.FinishTaskBean;

public class TaskPresenter extends BaseViewModel<TaskCallback, MyApiContract> implements TaskContract {
    public ResultLiveData<Bean<FinishTaskBean>> taskData;

    @Override
    public BaseModel createModel() {
        taskData = new ResultLiveData<>();
        taskData.observe(owner, resp -> {
            runSafely(() -> {
                view.onTaskFinished(resp);
            });
        });
        return new MyApiImpl();
    }

    /**
     * Sends key to finishTask unchanged; the response is posted to taskData without checking its
     * code, so a rejection also reaches onTaskFinished.
     */
    public void fetchTask(String key) {
        AppHelper.request(context, ((MyApiImpl) model).api.finishTask(key), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                taskData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
