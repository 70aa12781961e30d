/*
 * Request on BaseRequest carrying an amount and a task id, both as strings; the amount is held as
 * text and not parsed here.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class AdditionalAmountRequest extends BaseRequest {
    private String amount;
    private String taskId;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

}
