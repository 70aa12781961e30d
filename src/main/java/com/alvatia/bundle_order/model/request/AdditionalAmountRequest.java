/*
 * Request sent by the @Post annotation to task/additionalAmount. It carries the task id and the
 * amount, both as text, so no number formatting happens here.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("task/additionalAmount")
public class AdditionalAmountRequest extends ZbjTinaBasePreRequest {
    public String taskId;
    public String amount;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
