/*
 * Carries one task id, fixed at construction, for a request marked @Post for order/queryPayOrder.
 */
package com.alvatia.bundle_order.model;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(params = "order/queryPayOrder")
public class PayRequest extends ZbjTinaBasePreRequest {

    private String taskId;

    public PayRequest(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }
}
