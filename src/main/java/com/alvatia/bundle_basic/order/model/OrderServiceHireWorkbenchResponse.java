/*
 * Response envelope extending JavaBaseResponse whose data field carries one
 * OrderServiceHireWorkbench, null until setData is called.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class OrderServiceHireWorkbenchResponse extends JavaBaseResponse {
    private OrderServiceHireWorkbench data;

    public OrderServiceHireWorkbench getData() {
        return data;
    }

    public void setData(OrderServiceHireWorkbench data) {
        this.data = data;
    }
}
