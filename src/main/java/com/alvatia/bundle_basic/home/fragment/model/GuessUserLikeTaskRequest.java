/*
 * Carries a single task id string. Unlike the Tina-based requests here, it extends BaseRequest and
 * has no @Post annotation.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * 订单页猜你喜欢请求参数（按订单推荐服务）
 */
public class GuessUserLikeTaskRequest extends BaseRequest {
    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

}
