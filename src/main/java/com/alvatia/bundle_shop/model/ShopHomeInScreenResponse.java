/*
 * Response model whose data is a ShopSreenAdvert, reachable through the public field or through
 * its getter and setter.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class ShopHomeInScreenResponse extends JavaBaseResponse {
    private static final long serialVersionUID = 1L;
    public ShopSreenAdvert data;
    public ShopSreenAdvert getData() {
        return data;
    }

    public void setData(ShopSreenAdvert data) {
        this.data = data;

    }
}
