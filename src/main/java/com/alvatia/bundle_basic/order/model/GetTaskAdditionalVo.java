/*
 * Serializable bean pairing content text and a dateline number with a list of GetTaskFileVo
 * entries.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class GetTaskAdditionalVo implements Serializable {
    private String content;
    /**
     * A boxed Integer, so it can be null when unset, unlike an int field.
     */
    private Integer dateline;
    /**
     * Stored by reference; the setter does not copy the list.
     */
    private java.util.List<GetTaskFileVo> taskFiles;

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

    public java.util.List<GetTaskFileVo> getTaskFiles() {
        return taskFiles;
    }

    public void setTaskFiles(java.util.List<GetTaskFileVo> taskFiles) {
        this.taskFiles = taskFiles;
    }

}
