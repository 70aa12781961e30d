/*
 * POST request to order/selectAgoPass whose only field is the order's taskId, set through
 * setTaskId before sending.
 */
package com.alvatia.bundle_order_orient.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("order/selectAgoPass")
public class SelectAgoPassRequest extends ZbjTinaBasePreRequest {
    public String taskId;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
