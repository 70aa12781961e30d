/*
 * Holds one favourite local service together with the shop that offers it, as the favourite list
 * shows it: names and pictures, prices, ratings and counts, distance and two flags. Each field has
 * a plain getter and setter and no field is derived from another, so changing one leaves the rest
 * as they are. Being Serializable, an item can go through Java serialization, for instance
 * ASimpleCache.put.
 */
package com.alvatia.bundle_user.modle;

import java.io.Serializable;
import java.util.List;

/**
 * A favourite service of a personal (local) provider, with its shop.
 */
public class FavoritePersonalServiceItem implements Serializable {

    /**
     * Both ids are numbers here, while FavoriteCompanyServiceItem and LifeShopModel keep their ids
     * as text, so comparing across them needs a conversion.
     */
    private long serviceId;
    private String serviceName;
    private long shopId;
    private String brandName;
    private String shopPhoto;
    private String profession;
    private String content;
    /**
     * Null until set; serializing an item also serializes this list, so the list object given to
     * setCasePics has to be serializable itself.
     */
    private List<String> casePics;
    /**
     * All four price values are text; the pairs price and priceShow, maxPrice and maxPriceShow sit
     * side by side and nothing here keeps them in step.
     */
    private String price;
    private String priceShow;
    private String maxPrice;
    private String maxPriceShow;
    private String unit;
    /**
     * A text score beside an int count; the int counts read 0 when never set.
     */
    private String evaluationScore;
    private int evaluationCount;
    private int saleCount;
    private int attentionCount;
    /**
     * Kept as text as given; nothing here converts or formats it.
     */
    private String distance;
    /**
     * Both flags are false when never set, so a missing value reads the same as false.
     */
    private boolean auth;
    private boolean care;

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getShopPhoto() {
        return shopPhoto;
    }

    public void setShopPhoto(String shopPhoto) {
        this.shopPhoto = shopPhoto;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getCasePics() {
        return casePics;
    }

    public void setCasePics(List<String> casePics) {
        this.casePics = casePics;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceShow() {
        return priceShow;
    }

    public void setPriceShow(String priceShow) {
        this.priceShow = priceShow;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMaxPriceShow() {
        return maxPriceShow;
    }

    public void setMaxPriceShow(String maxPriceShow) {
        this.maxPriceShow = maxPriceShow;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getEvaluationScore() {
        return evaluationScore;
    }

    public void setEvaluationScore(String evaluationScore) {
        this.evaluationScore = evaluationScore;
    }

    public int getEvaluationCount() {
        return evaluationCount;
    }

    public void setEvaluationCount(int evaluationCount) {
        this.evaluationCount = evaluationCount;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public boolean isCare() {
        return care;
    }

    public void setCare(boolean care) {
        this.care = care;
    }
}
