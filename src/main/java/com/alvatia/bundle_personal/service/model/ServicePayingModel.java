/*
 * Bundles everything the buy form shows about a shop and one of its services with the chosen
 * specification and price, so a single object can be filled from the detail screen and read back
 * by the form. Every field is a primitive or a String, so the object goes through Java
 * serialization as a whole.
 */
package com.alvatia.bundle_personal.service.model;

import java.io.Serializable;

/**
 * What the buy form of a personal service shows and sends: the shop, the service and the chosen specification.
 */
public class ServicePayingModel implements Serializable {
    private long shopId;
    private String nickName;
    private String imgUrl;
    /**
     * Only 0 is given a meaning here; any other value is left to the code that reads it.
     */
    private int realNameAuthentication;//0 没认证
    private String profession;
    private long serviceId;
    private String title;
    private String unit;
    private String specification;
    /**
     * The price is kept as text, exactly as received, so any arithmetic needs it parsed first.
     */
    private String price;
    /**
     * The specification's key is an int, copied from the chosen DetailSpecificationsInfoBean; the
     * value 3 marks the service-range specification.
     */
    private int key;//规格 3 为服务范围

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getRealNameAuthentication() {
        return realNameAuthentication;
    }

    public void setRealNameAuthentication(int realNameAuthentication) {
        this.realNameAuthentication = realNameAuthentication;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
