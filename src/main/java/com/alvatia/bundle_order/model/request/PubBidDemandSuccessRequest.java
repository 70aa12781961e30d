/*
 * Holds a numeric task id and a category name on top of BaseRequest.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class PubBidDemandSuccessRequest extends BaseRequest {
    /**
     * A long, unlike the string task id of requests such as CloseOrderRequest.
     */
    public long taskId;
    public String categoryPubName;

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setCategoryPubName(String categoryPubName) {
        this.categoryPubName = categoryPubName;
    }
}
