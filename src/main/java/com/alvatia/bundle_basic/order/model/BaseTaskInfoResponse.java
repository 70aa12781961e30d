/*
 * Response whose data field holds the BaseTaskInfo for a task, next to what JavaBaseResponse
 * itself carries.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * <p>获取 任务信息表，任务附件表，任务指定表 接口</p>
 */
public class BaseTaskInfoResponse extends JavaBaseResponse {

    private BaseTaskInfo data;

    public BaseTaskInfo getData() {
        return data;
    }

    public void setData(BaseTaskInfo data) {
        this.data = data;
    }
}
