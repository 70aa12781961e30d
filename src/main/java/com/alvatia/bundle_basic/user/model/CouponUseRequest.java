/*
 * Request bean for applying a coupon, holding the amount, coupon id and service id as Strings on
 * top of the shared request base.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

/**
 * 使用优惠券请求
 */
public class CouponUseRequest extends BaseRequest {
    private String amount;
    /**
     * A String here, while Coupon keeps its ids as int, so callers convert between the two.
     */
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

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCouponsId(String couponsId) {
        this.couponsId = couponsId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

}
