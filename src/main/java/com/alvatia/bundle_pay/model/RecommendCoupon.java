/*
 * One suggested coupon: a type code, a url, an id, and the three BigDecimal money values
 * faceValue, discount and enoughMoney. BigDecimal keeps these values exact; compare them with
 * compareTo rather than equals, because equals also compares scale (2.0 is not equal to 2.00).
 */
package com.alvatia.bundle_pay.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class RecommendCoupon implements Serializable {
    public int couponType;
    public String url;
    public String couponId;
    public BigDecimal faceValue;
    public BigDecimal discount;
    public BigDecimal enoughMoney;

    public int getCouponType() {
        return couponType;
    }

    public String getUrl() {
        return url;
    }

    public String getCouponId() {
        return couponId;
    }

    public BigDecimal getFaceValue() {
        return faceValue;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public BigDecimal getEnoughMoney() {
        return enoughMoney;
    }
}
