/*
 * BaseRequest subclass with a categoryPubName string and a taskId.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class PubBidDemandSuccessRequest extends BaseRequest {
    private String categoryPubName;
    /**
     * A long, unlike the String taskId on most requests here, so an unset value is 0 rather than
     * null.
     */
    private long taskId;

    public String getCategoryPubName() {
        return categoryPubName;
    }

    public void setCategoryPubName(String categoryPubName) {
        this.categoryPubName = categoryPubName;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

}
