package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.Task;

/**
 * The count and task results share one error handler.
 */
public interface TaskListCallback {
    void onCountLoaded(Bean<Integer> count);
    void onTaskLoaded(Bean<Task> task);
    void onError(Throwable e);
}
