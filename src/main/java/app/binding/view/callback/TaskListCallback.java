package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.Task;

/**
 * The reward claim and task list results share one error handler.
 */
public interface TaskListCallback {
    void onRewardClaimed(Bean<Integer> reward);
    void onTaskLoaded(Bean<Task> task);
    void onError(Throwable e);
}
