/*
 * Base response carrying one OrderServiceInfo payload through a getter and setter.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_order.model.bean.OrderServiceInfo;

public class OrderServiceInfoResponse extends JavaBaseResponse {

    /**
     * The explicit null matches the field default; getData returns null until setData runs.
     */
    private OrderServiceInfo data = null;


    public OrderServiceInfo getData() {
        return data;
    }

    public void setData(OrderServiceInfo data) {
        this.data = data;
    }


}
