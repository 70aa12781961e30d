/*
 * Carries a token and a shop id for a coupon shop detail request. Each is a plain string field
 * with its own getter and setter.
 */
package com.alvatia.client.net.coupon;

import com.alvatia.model.base.BaseRequest;

/**
 * 优惠券商家详情 Request
 */
public class CouponShopRequest extends BaseRequest {

    private String token;
    private String shopId;
    
    public String getShopId() {
        return shopId;
    }

    public String getToken() {
        return token;
    }
    
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
