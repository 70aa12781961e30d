/*
 * BaseRequest subclass adding only a taskId string, null until setTaskId is called.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class OrderProcessRequest extends BaseRequest {
    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

}
