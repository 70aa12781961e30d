/*
 * Serializable data bean for one shop: sales, ability, brand name, image, served areas and
 * category names. String getters turn null or empty values into "", so callers can put them on
 * views without a null check, while the list getters return whatever was set, null included.
 */
package com.alvatia.bundle_map.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class MapShopBean implements Serializable{

    /**
     * ltmAmount : 10000
     * serviceArea : ["北京市","黑龙江省"]
     * shopAbility : 10000
     * shopAbilityValue : 99
     * shopBrandName : question
     * shopId : 0
     * shopImg : http://www.baidu.com
     * category3Names : ["装修设计师","平面设计","网页设计","移动界面设计"]
     * ltmSales : 9999        月销量
     * abilityColor : 0     能力颜色（红色0、橙色1、绿色2）
     */

    private String ltmAmount;
    /**
     * int fields default to 0 when not set, so an unset abilityColor reads the same as 0, which
     * the note above lists as red.
     */
    private int shopAbility;
    /**
     * Kept apart from the int shopAbility; neither value is derived from the other.
     */
    private String shopAbilityValue;
    private String shopBrandName;
    /**
     * Defaults to 0 when not set, the same as an explicit id of 0.
     */
    private long shopId;
    private String shopImg;
    private int ltmSales;
    /**
     * May be null; any list stored here must itself be Serializable, or serializing the bean
     * throws NotSerializableException.
     */
    private List<String> serviceArea;
    private List<String> category3Names;
    private int abilityColor;

    public String getLtmAmount() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either gives "";
        // the stored field is not changed.
        if (TextUtils.isEmpty(ltmAmount)) {
            return "";
        }
        return ltmAmount;
    }

    public void setLtmAmount(String ltmAmount) {
        this.ltmAmount = ltmAmount;
    }

    /**
     * Returned as is with no null guard, so callers must check before iterating.
     */
    public List<String> getServiceArea() {
        return serviceArea;
    }

    public void setServiceArea(List<String> serviceArea) {
        this.serviceArea = serviceArea;
    }

    public int getShopAbility() {
        return shopAbility;
    }

    public void setShopAbility(int shopAbility) {
        this.shopAbility = shopAbility;
    }

    public String getShopAbilityValue() {
        if (TextUtils.isEmpty(shopAbilityValue)) {
            return "";
        }
        return shopAbilityValue;
    }

    public void setShopAbilityValue(String shopAbilityValue) {
        this.shopAbilityValue = shopAbilityValue;
    }

    public String getShopBrandName() {
        if (TextUtils.isEmpty(shopBrandName)) {
            return "";
        }
        return shopBrandName;
    }

    public void setShopBrandName(String shopBrandName) {
        this.shopBrandName = shopBrandName;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getShopImg() {
        // An unset image gives an empty string rather than null.
        if (TextUtils.isEmpty(shopImg)) {
            return "";
        }
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    /**
     * Like serviceArea, may be null and is returned without a copy or guard.
     */
    public List<String> getCategory3Names() {
        return category3Names;
    }

    public void setCategory3Names(List<String> category3Names) {
        this.category3Names = category3Names;
    }

    public int getLtmSales() {
        return ltmSales;
    }

    public void setLtmSales(int ltmSales) {
        this.ltmSales = ltmSales;
    }

    public int getAbilityColor() {
        return abilityColor;
    }

    public void setAbilityColor(int abilityColor) {
        this.abilityColor = abilityColor;
    }
}
