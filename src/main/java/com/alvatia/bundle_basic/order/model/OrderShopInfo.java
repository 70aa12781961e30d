/*
 * Serializable bean for one shop user: userId, brandname, ability_name and face_url, plus the ints
 * abilityColor, goldstatus and platform.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class OrderShopInfo implements Serializable {
    /**
     * abilityColor, goldstatus and platform are plain ints that read as 0 when unset; no codes are
     * defined here.
     */
    private int abilityColor;
    /**
     * Accessor names keep the underscore, so JavaBeans introspection reports the properties as
     * ability_name and face_url rather than in camel case.
     */
    private String ability_name;
    private String brandname;
    private String face_url;
    private int goldstatus;
    private int platform;
    private String userId;

    public int getAbilityColor() {
        return abilityColor;
    }

    public void setAbilityColor(int abilityColor) {
        this.abilityColor = abilityColor;
    }

    public String getAbility_name() {
        return ability_name;
    }

    public void setAbility_name(String ability_name) {
        this.ability_name = ability_name;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getFace_url() {
        return face_url;
    }

    public void setFace_url(String face_url) {
        this.face_url = face_url;
    }

    public int getGoldstatus() {
        return goldstatus;
    }

    public void setGoldstatus(int goldstatus) {
        this.goldstatus = goldstatus;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
