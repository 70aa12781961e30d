package com.telnoren.database;

/**
 * A task the user has read (kept so the list can mark it).
 */
public class ReadedTask {

    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
