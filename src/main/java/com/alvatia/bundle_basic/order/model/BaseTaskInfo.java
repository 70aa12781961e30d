/*
 * Serializable holder for a task's details: the task record plus lists of its attachments,
 * allotment entries and supplementary entries. Every field stays null until its setter is called.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.bundle_order.model.bean.TaskDoVo;

import java.io.Serializable;
import java.util.List;

/**
 * 与任务详情相关的数据
 *
 */
public class BaseTaskInfo implements Serializable {

    /**
     * 任务信息表
     */
    private TaskDoVo task;

    /**
     * 任务附件表
     */
    private List<GetTaskFileVo> taskFiles;

    /**
     * 任务指定表 一对一或一对多打包
     */
    private List<GetTaskAllotVo> taskAllots;

    /**
     * 多包一项目 对补充表
     */
    private List<GetTaskAdditionalVo> taskAdditionals;

    public TaskDoVo getTask() {
        return task;
    }

    public void setTask(TaskDoVo task) {
        this.task = task;
    }

    /**
     * The getters hand out the stored list itself, so a caller that changes it also changes this
     * object.
     */
    public List<GetTaskFileVo> getTaskFiles() {
        return taskFiles;
    }

    public void setTaskFiles(List<GetTaskFileVo> taskFiles) {
        this.taskFiles = taskFiles;
    }

    public List<GetTaskAllotVo> getTaskAllots() {
        return taskAllots;
    }

    public void setTaskAllots(List<GetTaskAllotVo> taskAllots) {
        this.taskAllots = taskAllots;
    }

    public List<GetTaskAdditionalVo> getTaskAdditionals() {
        return taskAdditionals;
    }

    public void setTaskAdditionals(List<GetTaskAdditionalVo> taskAdditionals) {
        this.taskAdditionals = taskAdditionals;
    }
}
