/*
 * Base response whose payload is one OrderServiceHireWorkbench object, null until setData assigns
 * it, so callers check getData before use.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_order.model.bean.OrderServiceHireWorkbench;

public class OrderServiceHireWorkbenchResponse extends JavaBaseResponse {

    private OrderServiceHireWorkbench data;

    public OrderServiceHireWorkbench getData() {
        return data;
    }

    public void setData(OrderServiceHireWorkbench data) {
        this.data = data;
    }



}
