/*
 * Same shape as SelectBidRequest: a task id and a work id, both strings.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class SelectCompressRequest extends BaseRequest {
    public String taskId;
    public String workId;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
