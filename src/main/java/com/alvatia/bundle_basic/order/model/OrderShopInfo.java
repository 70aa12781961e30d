package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class OrderShopInfo implements Serializable {
    private String abilityColor;
    private String ability_name;
    private String brandname;
    private String face_url;
    private String goldstatus;
    private String platform;
    private String userId;

    public String getAbilityColor() {
        return abilityColor;
    }

    public void setAbilityColor(String abilityColor) {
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

    public String getGoldstatus() {
        return goldstatus;
    }

    public void setGoldstatus(String goldstatus) {
        this.goldstatus = goldstatus;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
