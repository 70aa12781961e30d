/*
 * Holds a task id, a work id and an isCancel flag, all as strings on top of BaseRequest.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class WorkZBRequest extends BaseRequest {
    public String taskId;
    public String workId;
    /**
     * isCancel is a string, not a boolean.
     */
    public String isCancel;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setIsCancel(String isCancel) {
        this.isCancel = isCancel;
    }
}
