/*
 * Holds a task id and a status string; the code does not limit which status values are allowed.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class ServiceHireOpenOrCloseAgreementRequest extends BaseRequest {
    public String taskId;
    public String status;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
