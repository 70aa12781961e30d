/*
 * Response envelope that extends JavaBaseResponse and carries one OrderPackageProcessInfo payload
 * in data, which stays null until setData is called. It is Serializable with a fixed
 * serialVersionUID.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;

public class OrderPackageProcessResponse extends JavaBaseResponse implements Serializable {

    private static final long serialVersionUID = 7327019276490114176L;
    private OrderPackageProcessInfo data;

    public OrderPackageProcessInfo getData() {
        return data;
    }

    public void setData(OrderPackageProcessInfo data) {
        this.data = data;
    }
}
