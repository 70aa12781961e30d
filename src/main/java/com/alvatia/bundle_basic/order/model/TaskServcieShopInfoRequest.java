/*
 * Request model holding a task id as a long, which reads 0 when it was never set.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class TaskServcieShopInfoRequest extends BaseRequest {
    private long taskId;

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

}
