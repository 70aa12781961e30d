package com.alvatia.bundle_community.bean;

import java.io.Serializable;

/**
 * The coupon (red envelope) attached to a dynamic. couponType 0 and 2 give a face value with an
 * optional threshold, 1 a discount.
 */
public class Coupon implements Serializable {

    private static final long serialVersionUID = 1L;

    public int couponType;
    /** 0 none, 1 or more: an activity coupon */
    private int classification;
    /** true when a rebate (commission) comes with it */
    private boolean rebate;
    private String url;
    private String faceValue;
    private String enoughMoney;
    private String discount;

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getClassification() {
        return classification;
    }

    public void setClassification(int classification) {
        this.classification = classification;
    }

    public boolean isRebate() {
        return rebate;
    }

    public void setRebate(boolean rebate) {
        this.rebate = rebate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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
}
