/*
 * BaseRequest subclass carrying a taskId plus a reason given both as free text and as a reasonId.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class RefuseTradeRequest extends BaseRequest {
    private String reason;
    /**
     * reasonId and reason are independent strings; nothing here requires either one or keeps them
     * consistent.
     */
    private String reasonId;
    private String taskId;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

}
