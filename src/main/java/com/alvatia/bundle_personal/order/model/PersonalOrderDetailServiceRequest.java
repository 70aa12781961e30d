/*
 * Request naming one personal order by its task id; the id stays 0 until setTaskId is called.
 */
package com.alvatia.bundle_personal.order.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * 托管流程 request of a personal order.
 */
public class PersonalOrderDetailServiceRequest extends BaseRequest {
    private long taskId;

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
