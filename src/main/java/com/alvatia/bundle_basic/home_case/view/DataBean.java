package com.alvatia.bundle_basic.home_case.view;

/**
 * One order of a combo package (an entry of DataVoBean's orderVos): its title, amount, task and
 * the task's state with its text.
 */
public class DataBean {
    private String title;
    private String amount;
    private long taskId;
    private int taskState;
    private String taskStateDesc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public String getTaskStateDesc() {
        return taskStateDesc;
    }

    public void setTaskStateDesc(String taskStateDesc) {
        this.taskStateDesc = taskStateDesc;
    }
}
