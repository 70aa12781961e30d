package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class GetTaskAdditionalVo implements Serializable {
    private String content;
    private Integer dateline;
    private String taskFiles;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getDateline() {
        return dateline;
    }

    public void setDateline(Integer dateline) {
        this.dateline = dateline;
    }

    public String getTaskFiles() {
        return taskFiles;
    }

    public void setTaskFiles(String taskFiles) {
        this.taskFiles = taskFiles;
    }

}
