/*
 * ZbjTinaBasePreRequest subclass, marked Post with params orderGuarantee, holding one long taskId
 * that defaults to 0.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(params = "orderGuarantee")
public class OrderGuaranteeRequest extends ZbjTinaBasePreRequest {
    private long taskId;

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

}
