/*
 * Response envelope extending JavaBaseResponse with one OrderServiceInfo payload. The explicit
 * null initializer is the same as the default field value.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class OrderServiceInfoResponse extends JavaBaseResponse {
    private OrderServiceInfo data = null;

    public OrderServiceInfo getData() {
        return data;
    }

    public void setData(OrderServiceInfo data) {
        this.data = data;
    }
}
