/*
 * POST request to order/orderOrientWorkBench that sends the order's taskId and an int
 * nowDirection. Both have setters, and nowDirection stays 0 unless it is set.
 */
package com.alvatia.bundle_order_orient.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("order/orderOrientWorkBench")
public class OrderOrientWorkBenchRequest extends ZbjTinaBasePreRequest {
    public String taskId;
    public int nowDirection;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setNowDirection(int nowDirection) {
        this.nowDirection = nowDirection;
    }
}
