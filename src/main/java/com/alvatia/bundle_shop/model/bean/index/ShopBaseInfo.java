/*
 * Serializable core profile of a shop: names, ability, city and province, id, about text, avatar,
 * several numeric codes and a list of serviceStar strings. It is the type of
 * ShopDetailIndexInfo.baseInfo.
 */
package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;
import java.util.List;

public class ShopBaseInfo implements Serializable {
    public String shopName;
    public String abilityName;
    public String cityName;
    public String provinceName;
    /**
     * These four are boxed Integer, so null stands for an absent value and unboxing a null throws
     * NullPointerException.
     */
    public Integer userType;
    public Integer platform;
    public Integer memberType;
    public Integer tianYing;
    public String shopId;
    public String shopAbout;
    public String shopAvatar;
    /**
     * A primitive int with no getter, unlike its neighbours; it reads 0 when not set.
     */
    public int memberInfo;
    public List<String> serviceStar;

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

    public Integer getUserType() {
        return userType;
    }

    public Integer getPlatform() {
        return platform;
    }

    public Integer getMemberType() {
        return memberType;
    }

    public Integer getTianYing() {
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

    public List<String> getServiceStar() {
        return serviceStar;
    }
}
