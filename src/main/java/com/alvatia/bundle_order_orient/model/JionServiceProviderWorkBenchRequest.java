/*
 * POST request for the t/task/bidWorkList endpoint, carrying a task id plus the current and
 * publish stage codes. Both stage fields are primitive ints, so a stage that is never set reads as
 * 0.
 */
package com.alvatia.bundle_order_orient.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "t/task/bidWorkList")
public class JionServiceProviderWorkBenchRequest extends ZbjTinaBasePreRequest {

    /**
     * Kept as a String and null until set.
     */
    private String taskId;
    /**
     * 当前阶段
     */
    private int nowDirection;
    /**
     * 发布阶段
     */
    private int pubDirection;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getNowDirection() {
        return nowDirection;
    }

    public void setNowDirection(int nowDirection) {
        this.nowDirection = nowDirection;
    }

    public int getPubDirection() {
        return pubDirection;
    }

    public void setPubDirection(int pubDirection) {
        this.pubDirection = pubDirection;
    }
}
