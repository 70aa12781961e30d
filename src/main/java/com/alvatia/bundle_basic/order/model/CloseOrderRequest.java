/*
 * BaseRequest subclass carrying a taskId and a free-text reason as strings; both stay null unless
 * set, and nothing here checks them.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class CloseOrderRequest extends BaseRequest {
    private String reason;
    private String taskId;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

}
