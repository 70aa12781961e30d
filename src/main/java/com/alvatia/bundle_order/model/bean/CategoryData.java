/*
 * Serializable holder of a task id and an order id, both kept as text, with three integer id lists
 * numbered 1 to 3. The fields are public and have no setters, so values get in through the fields
 * themselves. Each list is null until assigned.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;
import java.util.List;

public class CategoryData implements Serializable {
    public String taskId;
    public String orderId;
    public List<Integer> categoryGuideid3;
    public List<Integer> categoryGuideid2;
    public List<Integer> categoryGuideid1;

    public String getTaskId() {
        return taskId;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<Integer> getCategoryGuideid3() {
        return categoryGuideid3;
    }

    public List<Integer> getCategoryGuideid2() {
        return categoryGuideid2;
    }

    public List<Integer> getCategoryGuideid1() {
        return categoryGuideid1;
    }
}
