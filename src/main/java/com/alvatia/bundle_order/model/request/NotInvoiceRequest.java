/*
 * Holds a task id, its title and its amount, all as strings on top of BaseRequest.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class NotInvoiceRequest extends BaseRequest {
    public String taskId;
    public String title;
    /**
     * The amount stays a string; nothing parses it here.
     */
    public String taskAmt;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTaskAmt(String taskAmt) {
        this.taskAmt = taskAmt;
    }
}
