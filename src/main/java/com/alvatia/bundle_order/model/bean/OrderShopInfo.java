/*
 * Serializable holder of a shop's brand name, face url and ability_name as text, with int
 * abilityColor, platform and goldstatus codes. The fields are public with getters only, and no
 * code here maps the int codes to meanings.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class OrderShopInfo implements Serializable {
    public int abilityColor;
    public String ability_name;
    public int platform;
    public String brandname;
    public String face_url;
    public int goldstatus;

    public int getAbilityColor() {
        return abilityColor;
    }

    public String getAbility_name() {
        return ability_name;
    }

    public int getPlatform() {
        return platform;
    }

    public String getBrandname() {
        return brandname;
    }

    public String getFace_url() {
        return face_url;
    }

    public int getGoldstatus() {
        return goldstatus;
    }
}
