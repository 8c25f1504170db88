package app.comic.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.binding.view.callback.TaskListContract;
import app.comic.main.mvvm.contract.MyApiContract;
import app.binding.view.callback.TaskListCallback;
import app.network.api.MyApiImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.Task;

/**
 * Reward screen model: the task list is loaded in loadTasks and rewards are claimed in claimTaskReward.
 */
public class RewardPresenter extends BaseViewModel<TaskListCallback, MyApiContract> implements TaskListContract {
    public ResultLiveData<Bean<Task>> taskData;
    public ResultLiveData<Bean<Integer>> rewardData;

    @Override
    public BaseModel createModel() {
        // taskData carries a Task and rewardData an Integer count, each observed on its own.
        taskData = new ResultLiveData<>();
        taskData.observe(owner, resp -> {
            runSafely(() -> {
                view.onTaskLoaded(resp);
            });
        });

        rewardData = new ResultLiveData<>();
        rewardData.observe(owner, resp -> {
            runSafely(() -> {
                view.onRewardClaimed(resp);
            });
        });
        return new MyApiImpl();
    }

    @Override
    public void loadTasks() {
        // loadTasks only starts the request; the list reaches the view when the response is posted.
        AppHelper.request(context, ((MyApiImpl) model).api.getTaskList(), new ResultCallback() {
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

    @Override
    public void claimTaskReward(String taskId, String welfare) {
        // The task id and the welfare flag are sent as given strings; their format is not checked
        // here.
        AppHelper.request(context, ((MyApiImpl) model).api.addGold(taskId, welfare), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                // The claimed count is posted raw, so a failure code reaches onRewardClaimed as
                // well.
                rewardData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
