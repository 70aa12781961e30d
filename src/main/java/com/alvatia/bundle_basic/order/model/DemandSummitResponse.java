/*
 * Response model for a submitted demand that extends BaseResponse with orderId and taskId strings
 * and three lists of guide id strings numbered 1 to 3. Every field is an object type and stays
 * null until set.
 */
package com.alvatia.bundle_basic.order.model;

import java.util.List;

import com.alvatia.model.base.BaseResponse;

public class DemandSummitResponse extends BaseResponse {

    private String orderId;

    private String taskId;

    /**
     * The three lists are independent fields with the same type; nothing here keeps them the same
     * length or links their entries.
     */
    private List<String> categoryGuideid1;
    private List<String> categoryGuideid2;
    private List<String> categoryGuideid3;

    public List<String> getCategoryGuideid1() {
        return categoryGuideid1;
    }

    public List<String> getCategoryGuideid2() {
        return categoryGuideid2;
    }

    public List<String> getCategoryGuideid3() {
        return categoryGuideid3;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setCategoryGuideid1(List<String> categoryGuideid1) {
        this.categoryGuideid1 = categoryGuideid1;
    }

    public void setCategoryGuideid2(List<String> categoryGuideid2) {
        this.categoryGuideid2 = categoryGuideid2;
    }

    public void setCategoryGuideid3(List<String> categoryGuideid3) {
        this.categoryGuideid3 = categoryGuideid3;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
