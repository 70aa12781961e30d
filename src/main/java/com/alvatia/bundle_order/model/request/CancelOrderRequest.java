/*
 * Request carrying only a task id; its setter writes the field without any check.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class CancelOrderRequest extends BaseRequest {
    public String taskId;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
