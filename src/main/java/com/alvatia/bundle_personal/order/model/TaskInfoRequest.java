/*
 * Carries a task id as a String, unlike the long ids in the other requests. The field is
 * package-private.
 */
package com.alvatia.bundle_personal.order.model;

import com.telnoren.platform.af.BaseRequest;

public class TaskInfoRequest extends BaseRequest {
    String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
