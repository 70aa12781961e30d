/*
 * Holds one shop coupon with plain accessors; its money values and times are text, and which of
 * faceValue, enoughMoney and discount matter depends on couponType.
 */
package com.alvatia.bundle_user.modle;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * A shop red envelope (coupon) a buyer can take or use: coupon type 0 is money off above an amount
 * (faceValue off enoughMoney), 1 a discount, 2 money off.
 */
public class ShopRedEnvelope implements Serializable {

    private String employerCouponId;
    private int couponType;
    /**
     * For type 0, faceValue 10 and enoughMoney 100 read as 10 off once the order passes 100; both
     * are text and must be parsed before any arithmetic.
     */
    private String faceValue;
    private String enoughMoney;
    private String discount;
    /**
     * Begin and end times are text; nothing here parses or compares them.
     */
    private String beginTime;
    private String endTime;
    private String url;
    private String couponId;
    /** Whether the coupon is the one picked by default. */
    @JSONField(name = "default")
    private boolean defaultValue;

    public String getEmployerCouponId() {
        return employerCouponId;
    }

    public void setEmployerCouponId(String employerCouponId) {
        this.employerCouponId = employerCouponId;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public String getEnoughMoney() {
        return enoughMoney;
    }

    public void setEnoughMoney(String enoughMoney) {
        this.enoughMoney = enoughMoney;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * The JSON key is default, a reserved word in Java, so the field is named defaultValue and
     * fastjson maps it by the JSONField name; the accessors keep the shorter names isDefault and
     * setDefault.
     */
    public boolean isDefault() {
        return defaultValue;
    }

    public void setDefault(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}
