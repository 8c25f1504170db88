/*
 * Carries the task id returned for a finished task; getTaskId gives "" when the id is null.
 */
package com.taltario.comic.mvvm.model.bean;

/**
 * Result of task/finishTask.
 */
public class FinishTaskBean {

    public String taskId;

    public String getTaskId() {
        return taskId == null ? "" : taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
