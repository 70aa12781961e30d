package com.alvatia.bundle_basic.user.viewhistory.model;

import java.io.Serializable;

public class ServiceInfo implements Serializable {
    private String cityName;
    private String comprehensiveScore;
    private long createTime;
    private boolean hasRadpacket;
    private String imgUrl;
    private String preferentialPriceShow;
    private String priceShow;
    private String saleCount;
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

    public String getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(String saleCount) {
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

}
