/*
 * Request model carrying a status string and a task id string. The status is free text here, with
 * no check on which values are accepted.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class ServiceHireOpenOrCloseAgreementRequest extends BaseRequest {
    private String status;
    private String taskId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

}
