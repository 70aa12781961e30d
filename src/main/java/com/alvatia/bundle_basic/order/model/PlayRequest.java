/*
 * BaseRequest subclass carrying a taskId and a workId, both strings that start null and are stored
 * as given.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class PlayRequest extends BaseRequest {
    private String taskId;
    private String workId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

}
