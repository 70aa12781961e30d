/*
 * Request to close an order: the task id, a free-text reason and a refuseId, all sent as strings.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class CloseOrderRequest extends BaseRequest {
    public String taskId;
    public String reason;
    public String refuseId;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefuseId(String refuseId) {
        this.refuseId = refuseId;
    }
}
