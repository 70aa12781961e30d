package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;
import java.util.List;

public class ShopBaseInfo implements Serializable {
    public String shopName;
    public String abilityName;
    public String cityName;
    public String provinceName;
    public int userType;
    public String platform;
    public int memberType;
    public String tianYing;
    public String shopId;
    public String shopAbout;
    public String shopAvatar;
    public int memberInfo;
    public List<Object> serviceStar;

    public String getShopName() {
        return shopName;
    }

    public String getAbilityName() {
        return abilityName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getUserType() {
        return userType;
    }

    public String getPlatform() {
        return platform;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getTianYing() {
        return tianYing;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopAbout() {
        return shopAbout;
    }

    public String getShopAvatar() {
        return shopAvatar;
    }

    public List<Object> getServiceStar() {
        return serviceStar;
    }
}
