/*
 * Holds three lists of integer ids, categoryGuideid1 to categoryGuideid3, with an order id and a
 * task id as strings. The getters return the stored lists themselves, so changes made through them
 * show up in this object; each list is null until set.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;
import java.util.List;

public class CategoryData implements Serializable {
    /**
     * The three lists are independent, and nothing here keeps them the same length.
     */
    private List<Integer> categoryGuideid1;
    private List<Integer> categoryGuideid2;
    private List<Integer> categoryGuideid3;
    private String orderId;
    private String taskId;

    public List<Integer> getCategoryGuideid1() {
        return categoryGuideid1;
    }

    public void setCategoryGuideid1(List<Integer> categoryGuideid1) {
        this.categoryGuideid1 = categoryGuideid1;
    }

    public List<Integer> getCategoryGuideid2() {
        return categoryGuideid2;
    }

    public void setCategoryGuideid2(List<Integer> categoryGuideid2) {
        this.categoryGuideid2 = categoryGuideid2;
    }

    public List<Integer> getCategoryGuideid3() {
        return categoryGuideid3;
    }

    public void setCategoryGuideid3(List<Integer> categoryGuideid3) {
        this.categoryGuideid3 = categoryGuideid3;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

}
