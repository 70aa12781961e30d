/*
 * Serializable bean for one shop in a garden listing: a user id, a lastQuarterIncomeTimes value, a
 * brand name and a face string, each with a plain getter and setter. Because it is Serializable it
 * can travel in a Bundle or Intent extra, and both long fields default to 0.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import java.io.Serializable;

/**
 * 园区入住店铺
 */

public class GardenShopModel implements Serializable {

    private long userId;
    private long lastQuarterIncomeTimes;
    private String brandName;
    private String face;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public long getLastQuarterIncomeTimes() {
        return lastQuarterIncomeTimes;
    }

    public void setLastQuarterIncomeTimes(long lastQuarterIncomeTimes) {
        this.lastQuarterIncomeTimes = lastQuarterIncomeTimes;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
