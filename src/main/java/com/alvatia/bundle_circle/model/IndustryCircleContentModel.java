package com.alvatia.bundle_circle.model;

import java.io.Serializable;

/**
 * One part of a post's content; only the field of its kind is set: text, a picture's storage key,
 * a service or a shop.
 */
public class IndustryCircleContentModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String characters;
    private String picture;
    private long serviceId;
    private long shopId;

    public String getCharacters() {
        return characters;
    }

    public void setCharacters(String characters) {
        this.characters = characters;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }
}
