/*
 * Request carrying an agreement id and a task id for previewing the agreement list; both are plain
 * strings, null until set.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * <br>预览协议列表
 */
public class AgreementRequest extends BaseRequest{
    private String agreeid;

    private String taskId;


    public String getAgreeid() {
        return agreeid;
    }

    public void setAgreeid(String agreeid) {
        this.agreeid = agreeid;
    }


    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
