/*
 * BaseRequest holding one int taskId, which stays 0 until setTaskId or direct assignment sets it.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class PayCallbackRequest extends BaseRequest {
    public int taskId;

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}
