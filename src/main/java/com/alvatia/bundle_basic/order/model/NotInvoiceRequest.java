/*
 * BaseRequest subclass with taskId, title and taskAmt, all strings.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class NotInvoiceRequest extends BaseRequest {
    /**
     * An amount kept as text, so formatting and any decimal parsing happen outside this class.
     */
    private String taskAmt;
    private String taskId;
    private String title;

    public String getTaskAmt() {
        return taskAmt;
    }

    public void setTaskAmt(String taskAmt) {
        this.taskAmt = taskAmt;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
