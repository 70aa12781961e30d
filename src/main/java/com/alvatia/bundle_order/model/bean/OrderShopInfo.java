package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class OrderShopInfo implements Serializable {
    public String abilityColor;
    public String ability_name;
    public String platform;
    public String brandname;
    public String face_url;
    public String goldstatus;

    public String getAbilityColor() {
        return abilityColor;
    }

    public String getAbility_name() {
        return ability_name;
    }

    public String getPlatform() {
        return platform;
    }

    public String getBrandname() {
        return brandname;
    }

    public String getFace_url() {
        return face_url;
    }

    public String getGoldstatus() {
        return goldstatus;
    }
}
