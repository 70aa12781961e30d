/*
 * Request posted to service/zeroPay with a task id and an order id, both text set through setters.
 * An unset one stays null.
 */
package com.alvatia.bundle_server.buy_service.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("service/zeroPay")
public class ZeroPayRequest extends ZbjTinaBasePreRequest {
    public String taskId;
    public String orderId;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
