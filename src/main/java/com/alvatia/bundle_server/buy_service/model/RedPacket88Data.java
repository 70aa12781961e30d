/*
 * Holds one coupon returned for a purchase, read through getters. couponId is text here while
 * Buy88ServiceRequest takes a long employerCouponId, so passing it on needs a conversion.
 */
package com.alvatia.bundle_server.buy_service.model;

import java.io.Serializable;

public class RedPacket88Data implements Serializable {
    public String couponId;
    public int couponType;
    public String discount;
    public int discountType;
    public String faceValue;
    public String requiredMoney;

    public String getCouponId() {
        return couponId;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getDiscount() {
        return discount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public String getRequiredMoney() {
        return requiredMoney;
    }
}
