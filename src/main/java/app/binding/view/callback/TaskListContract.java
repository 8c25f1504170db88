package app.binding.view.callback;

/**
 * Loads the task list, and claims a finished task's reward.
 */
public interface TaskListContract {
    void loadTasks();

    /**
     * Takes the welfare flag as a string, like SignInContract.signIn.
     */
    void claimTaskReward(String taskId, String welfare);
}
