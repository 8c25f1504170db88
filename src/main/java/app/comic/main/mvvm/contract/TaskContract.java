package app.comic.main.mvvm.contract;

/**
 * Reports a task as done (task/finishTask).
 */
public interface TaskContract {

    /**
     * taskId is the id of the task to report as done.
     */
    void fetchTask(String taskId);
}
