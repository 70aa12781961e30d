/*
 * Serializable holder that groups a task record with its additional, allotment and file lists plus
 * a skip URL. It has only plain accessors with no copying or defaults, so every field is null
 * until set.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or renaming
 * fields changes it, and older serialized instances then fail to load.
 */
public class BaseTaskInfo implements Serializable {
    private String skipUrl;
    private TaskDoVo task;
    private List<GetTaskAdditionalVo> taskAdditionals;
    private List<GetTaskAllotVo> taskAllots;
    private List<GetTaskFileVo> taskFiles;

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public TaskDoVo getTask() {
        return task;
    }

    public void setTask(TaskDoVo task) {
        this.task = task;
    }

    public List<GetTaskFileVo> getTaskFiles() {
        return taskFiles;
    }

    public void setTaskFiles(List<GetTaskFileVo> taskFiles) {
        this.taskFiles = taskFiles;
    }

    public List<GetTaskAllotVo> getTaskAllots() {
        return taskAllots;
    }

    public void setTaskAllots(List<GetTaskAllotVo> TaskAllots) {
        this.taskAllots = TaskAllots;
    }

    public List<GetTaskAdditionalVo> getTaskAdditionals() {
        return taskAdditionals;
    }

    public void setTaskAdditionals(List<GetTaskAdditionalVo> taskAdditionals) {
        this.taskAdditionals = taskAdditionals;
    }

}
