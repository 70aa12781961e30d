package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;
import java.util.List;

public class CategoryData implements Serializable {
    private List<String> categoryGuideid1;
    private List<String> categoryGuideid2;
    private List<String> categoryGuideid3;
    private String orderId;
    private String taskId;

    public List<String> getCategoryGuideid1() {
        return categoryGuideid1;
    }

    public void setCategoryGuideid1(List<String> categoryGuideid1) {
        this.categoryGuideid1 = categoryGuideid1;
    }

    public List<String> getCategoryGuideid2() {
        return categoryGuideid2;
    }

    public void setCategoryGuideid2(List<String> categoryGuideid2) {
        this.categoryGuideid2 = categoryGuideid2;
    }

    public List<String> getCategoryGuideid3() {
        return categoryGuideid3;
    }

    public void setCategoryGuideid3(List<String> categoryGuideid3) {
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
