/*
 * Holds one task id as a long, 0 until set, on top of BaseRequest.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class TaskServcieShopInfoRequest extends BaseRequest {
    public long taskId;

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
