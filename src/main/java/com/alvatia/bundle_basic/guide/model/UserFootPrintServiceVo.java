/*
 * Holds thirteen String fields, declared in alphabetical order, each with a plain getter and
 * setter, no checks and a null value until set. The field set is the same as ServiceItem's, so a
 * value copied field by field from one to the other keeps its meaning name for name. No method
 * here converts between the two classes.
 */
package com.alvatia.bundle_basic.guide.model;

import java.io.Serializable;

public class UserFootPrintServiceVo implements Serializable {
    /**
     * appPriceShow and priceShow are independent price texts. Nothing keeps one in line with the
     * other.
     */
    private String appPriceShow;
    private String cityName;
    /**
     * comprehensiveScore and saleCount are Strings, so ordering by them compares text unless the
     * caller parses them first; "9" sorts after "10" as text.
     */
    private String comprehensiveScore;
    private String distanceShow;
    private String imgUrl;
    private String preferentialDescribe;
    private String priceShow;
    private String saleCount;
    /**
     * serviceId stays a String, passed through exactly as received.
     */
    private String serviceId;
    private String shopName;
    private String shopPhoto;
    private String title;
    /**
     * unit is stored apart from the price fields, so joining a price with its unit happens
     * wherever it is shown.
     */
    private String unit;

    public String getAppPriceShow() {
        return appPriceShow;
    }

    public void setAppPriceShow(String appPriceShow) {
        this.appPriceShow = appPriceShow;
    }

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

    public String getDistanceShow() {
        return distanceShow;
    }

    public void setDistanceShow(String distanceShow) {
        this.distanceShow = distanceShow;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPreferentialDescribe() {
        return preferentialDescribe;
    }

    public void setPreferentialDescribe(String preferentialDescribe) {
        this.preferentialDescribe = preferentialDescribe;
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
        // Stores unit as given, null included.
        this.unit = unit;
    }

}
