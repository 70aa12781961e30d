package com.alvatia.bundle_pay.model;

import java.io.Serializable;

public class RecommendCoupon implements Serializable {
    public int couponType;
    public String url;
    public String couponId;
    public String faceValue;
    public int discount;
    public String enoughMoney;

    public int getCouponType() {
        return couponType;
    }

    public String getUrl() {
        return url;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public int getDiscount() {
        return discount;
    }

    public String getEnoughMoney() {
        return enoughMoney;
    }
}
