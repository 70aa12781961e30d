/*
 * Serializable record of one user entry: ability text with an int color, brand name, city, a
 * distance string, a face string, a category name, a 90-day count string, tag and recommendation
 * lists, platform, user id and type. No method derives one field from another. recommend is a list
 * of plain strings, not of the nested RecommendItem.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import java.io.Serializable;
import java.util.List;

public class ShopVP implements Serializable {
    private String ability;
    /**
     * An int with no range check; it reads 0 when unset.
     */
    private int abilityColor;
    private String brandname;
    private String cityName;
    /**
     * dist and latest_90_day_num are strings, so any number in them arrives as text and is not
     * parsed here.
     */
    private String dist;
    private List<String> expertTagName;
    private String face;
    private String interestCategoryName;
    private String latest_90_day_num;
    private int platform;
    private List<String> recommend;
    private String userId;
    /**
     * Unlike the int platform, this is a boxed Integer, so it is null when never set. Unboxing it
     * into an int at that point throws NullPointerException.
     */
    private Integer userType;

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public int getAbilityColor() {
        return abilityColor;
    }

    public void setAbilityColor(int abilityColor) {
        this.abilityColor = abilityColor;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public List<String> getExpertTagName() {
        return expertTagName;
    }

    public void setExpertTagName(List<String> expertTagName) {
        this.expertTagName = expertTagName;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getInterestCategoryName() {
        return interestCategoryName;
    }

    public void setInterestCategoryName(String interestCategoryName) {
        this.interestCategoryName = interestCategoryName;
    }

    public String getLatest_90_day_num() {
        return latest_90_day_num;
    }

    public void setLatest_90_day_num(String latest_90_day_num) {
        this.latest_90_day_num = latest_90_day_num;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public List<String> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<String> recommend) {
        this.recommend = recommend;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    /**
     * Has no fields, and recommend holds strings rather than instances of this class.
     */
    public static class RecommendItem implements Serializable {

    }

}
