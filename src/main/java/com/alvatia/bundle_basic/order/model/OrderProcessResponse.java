/*
 * Response envelope extending JavaBaseResponse that wraps a single OrderProcessInfo in data. The
 * field stays null until setData runs.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;

public class OrderProcessResponse extends JavaBaseResponse implements Serializable {

    private static final long serialVersionUID = 7327019276490114176L;
    private OrderProcessInfo data;

    public OrderProcessInfo getData() {
        return data;
    }

    public void setData(OrderProcessInfo data) {
        this.data = data;
    }
}
