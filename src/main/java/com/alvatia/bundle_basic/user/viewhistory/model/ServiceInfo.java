/*
 * Holds one service shown in the view history: its shop, city, score, prices, sales count and
 * flags, each kept by a plain getter and setter that stores and returns the value unchanged.
 * Fields left unset read null for objects, 0 for numbers and false for booleans. It implements
 * Serializable without declaring a serialVersionUID, so the JVM derives one from the class shape,
 * and adding, removing or retyping a field changes the serialized form.
 */
package com.alvatia.bundle_basic.user.viewhistory.model;

import java.io.Serializable;

public class ServiceInfo implements Serializable {
    private String cityName;
    /**
     * The score is text rather than a number; nothing in this class parses it.
     */
    private String comprehensiveScore;
    /**
     * Kept as a long; the class gives it no unit, and an unset value reads 0.
     */
    private long createTime;
    private boolean hasRadpacket;
    private String imgUrl;
    /**
     * These two display prices are ready-to-show strings; the numeric preferentialPrice and the
     * text price further down are separate fields, and nothing keeps them in step.
     */
    private String preferentialPriceShow;
    private String priceShow;
    /**
     * An int count that reads 0 when the sender left it out.
     */
    private int saleCount;
    private String serviceId;
    private String shopName;
    private String shopPhoto;
    private String title;
    private String unit;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getComprehensiveScore() {
        return comprehensiveScore;
    }

    public void setComprehensiveScore(String comprehensiveScore) {
        this.comprehensiveScore = comprehensiveScore;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isHasRadpacket() {
        return hasRadpacket;
    }

    public void setHasRadpacket(boolean hasRadpacket) {
        this.hasRadpacket = hasRadpacket;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPreferentialPriceShow() {
        return preferentialPriceShow;
    }

    public void setPreferentialPriceShow(String preferentialPriceShow) {
        this.preferentialPriceShow = preferentialPriceShow;
    }

    public String getPriceShow() {
        return priceShow;
    }

    public void setPriceShow(String priceShow) {
        this.priceShow = priceShow;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPhoto() {
        return shopPhoto;
    }

    public void setShopPhoto(String shopPhoto) {
        this.shopPhoto = shopPhoto;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }


    /** The fields the favourite-service list copies over when it opens the view history. */
    private double preferentialPrice;
    private String brandName;
    /**
     * The shop id is text here, while TradeBulletinItemInfo keeps its shop id as a long, so moving
     * an id between them needs a conversion.
     */
    private String shopId;
    /**
     * A separate field from priceShow above; both can be set independently.
     */
    private String price;
    /**
     * The int codes activityLevel, goldStatus, platform and userType carry no meaning inside this
     * class: it stores whatever numbers the sender gives, 0 when unset.
     */
    private int activityLevel;
    private int goldStatus;
    /**
     * Both booleans read false when not set, so a missing value and an explicit false look the
     * same.
     */
    private boolean huiTiYan;
    private boolean refund;
    private int platform;
    private int userType;

    /**
     * Returned as the stored double; being binary floating point, a value such as 19.9 is held
     * only approximately.
     */
    public double getPreferentialPrice() {
        return preferentialPrice;
    }

    public void setPreferentialPrice(double preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getActivityLevel() {
        return activityLevel;
    }

    public void setActivityLevel(int activityLevel) {
        this.activityLevel = activityLevel;
    }

    public int getGoldStatus() {
        return goldStatus;
    }

    public void setGoldStatus(int goldStatus) {
        this.goldStatus = goldStatus;
    }

    public boolean isHuiTiYan() {
        return huiTiYan;
    }

    public void setHuiTiYan(boolean huiTiYan) {
        this.huiTiYan = huiTiYan;
    }

    public boolean isRefund() {
        return refund;
    }

    public void setRefund(boolean refund) {
        this.refund = refund;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
