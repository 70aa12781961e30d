/*
 * Refusal of a trade: the task id, a free-text reason and a reasonId, all strings.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class RefuseTradeRequest extends BaseRequest {
    public String taskId;
    public String reason;
    /**
     * The reasonId is sent beside the reason text; neither value is checked here.
     */
    public String reasonId;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }
}
