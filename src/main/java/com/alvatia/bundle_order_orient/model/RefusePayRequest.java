/*
 * POST request to order/refusePay that names the order, the work and the item by their string ids
 * and carries the reason. Each of the four fields has its own setter, and any field left unset
 * stays null.
 */
package com.alvatia.bundle_order_orient.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("order/refusePay")
public class RefusePayRequest extends ZbjTinaBasePreRequest {
    public String taskId;
    public String workId;
    public String itemId;
    public String reason;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
