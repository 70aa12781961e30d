/*
 * BaseRequest subclass whose only added field is taskId, a string that starts null.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class ConsultantInfoRequest extends BaseRequest {
    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

}
