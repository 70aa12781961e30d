/*
 * Serializable holder for one service found by the map search, together with the shop that offers
 * it. Each private field has a plain getter and setter, and nothing is checked or derived.
 * Instances sit in the dataInfo list of one MapServiceBeanList point, and each can be passed whole
 * wherever a Serializable is needed.
 */
package com.alvatia.bundle_map.model;

import java.io.Serializable;
import java.util.List;

/**
 * One service from the map search, with the shop that sells it.
 */
public class MapServiceBean implements Serializable {

    /**
     * The ids are long, so values beyond the int range fit; an id that was never set reads 0.
     */
    private long serviceId;
    private String title;
    private String img;
    /**
     * The three price fields are kept as text, so this class does no rounding or number
     * formatting; a caller that needs to compute with them must parse them first.
     */
    private String price;
    private String appPrice;
    private String savePrice;
    private String unit;
    /**
     * A plain int count that reads 0 until set.
     */
    private int sales;
    /**
     * Null until set, not empty, so check it before iterating.
     */
    private List<String> categoryInfo;
    private long shopId;
    private String shopImg;
    private String shopBrandName;
    private String shopAbilityValue;
    /**
     * A raw int that reads 0 until set, which is the first code in the getter's list.
     */
    private int abilityColor;
    private int goldstatus;

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAppPrice() {
        return appPrice;
    }

    public void setAppPrice(String appPrice) {
        this.appPrice = appPrice;
    }

    public String getSavePrice() {
        return savePrice;
    }

    public void setSavePrice(String savePrice) {
        this.savePrice = savePrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public List<String> getCategoryInfo() {
        return categoryInfo;
    }

    public void setCategoryInfo(List<String> categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getShopBrandName() {
        return shopBrandName;
    }

    public void setShopBrandName(String shopBrandName) {
        this.shopBrandName = shopBrandName;
    }

    public String getShopAbilityValue() {
        return shopAbilityValue;
    }

    public void setShopAbilityValue(String shopAbilityValue) {
        this.shopAbilityValue = shopAbilityValue;
    }

    /** Ability colour: red 0, orange 1, green 2. */
    public int getAbilityColor() {
        return abilityColor;
    }

    public void setAbilityColor(int abilityColor) {
        this.abilityColor = abilityColor;
    }

    public int getGoldstatus() {
        return goldstatus;
    }

    public void setGoldstatus(int goldstatus) {
        this.goldstatus = goldstatus;
    }
}
