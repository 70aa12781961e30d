/*
 * Adds one ShopBaseInfo payload to JavaBaseResponse, reachable both as a public field and through
 * its getter and setter.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class ShopBaseInfoResponse extends JavaBaseResponse {

    private static final long serialVersionUID = 1L;

    public ShopBaseInfo data;

    public ShopBaseInfo getData() {
        return data;
    }

    public void setData(ShopBaseInfo data) {
        this.data = data;
    }
}
