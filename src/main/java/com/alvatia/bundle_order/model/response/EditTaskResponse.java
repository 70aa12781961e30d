/*
 * Base response whose public data field holds a task id and an order id, both as strings.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;

public class EditTaskResponse extends JavaBaseResponse {

    public EditTask data;

    public static class EditTask {
        public String taskId;
        public String orderId;
    }

}
