/*
 * Gathers the token, coupon id, service id and amount needed to request using a coupon on a
 * service. Each is kept as a string with a matching getter and setter.
 */
package com.alvatia.client.net.coupon;

import com.alvatia.model.base.BaseRequest;

/**
 * 优惠券服务的使用 Request
 */
public class CouponUseRequest extends BaseRequest {

    private String token;
    /**
     * The amount is stored as text, so no numeric parsing or rounding happens here.
     */
    private String amount;
    private String couponsId;
    private String serviceId;

    public String getAmount() {
        return amount;
    }
    
    public String getCouponsId() {
        return couponsId;
    }
    
    public String getServiceId() {
        return serviceId;
    }
    
    public String getToken() {
        return token;
    }
    
    public void setAmount(String amount) {
        this.amount = amount;
    }
    
    public void setCouponsId(String couponsId) {
        this.couponsId = couponsId;
    }
    
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
    
    public void setToken(String token) {
        this.token = token;
    }

}
