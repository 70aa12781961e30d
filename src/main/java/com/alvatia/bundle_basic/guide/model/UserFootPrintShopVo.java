/*
 * Holds one shop entry: eleven String and List fields, two int fields (platform and userType) that
 * read 0 until set, and a nested AbilityVO that carries a single abilityName. Every field has a
 * plain getter and setter with no checks. Object fields stay null until set, so a reader of
 * getAbilityVO().getAbilityName() must handle a null abilityVO first.
 */
package com.alvatia.bundle_basic.guide.model;

import java.io.Serializable;
import java.util.List;

public class UserFootPrintShopVo implements Serializable {
    /**
     * abilityVO is a separate object, and the shop serializes only because AbilityVO also
     * implements Serializable.
     */
    private AbilityVO abilityVO;
    private String cityName;
    private String distanceShow;
    /**
     * expertTagNames is a List of plain Strings. getExpertTagNames returns the stored list itself,
     * so edits through it change this object.
     */
    private List<String> expertTagNames;
    private String goldStatusDescripe;
    private String goodCommentRatio;
    /**
     * lastQuarterIncomeTimes and goodCommentRatio are text, so any numeric use needs parsing by
     * the caller.
     */
    private String lastQuarterIncomeTimes;
    /**
     * platform is a primitive int, so an unset value reads 0 and cannot be told apart from a real
     * 0.
     */
    private int platform;
    private String provinceName;
    private String shopId;
    private String shopName;
    private String shopPhoto;
    /**
     * userType is an int here but a String in UserFootPrintCaseVo. Mapping between the two needs
     * parsing, e.g. "2" becomes 2.
     */
    private int userType;

    public AbilityVO getAbilityVO() {
        return abilityVO;
    }

    public void setAbilityVO(AbilityVO abilityVO) {
        this.abilityVO = abilityVO;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistanceShow() {
        return distanceShow;
    }

    public void setDistanceShow(String distanceShow) {
        this.distanceShow = distanceShow;
    }

    public List<String> getExpertTagNames() {
        return expertTagNames;
    }

    public void setExpertTagNames(List<String> expertTagNames) {
        this.expertTagNames = expertTagNames;
    }

    public String getGoldStatusDescripe() {
        return goldStatusDescripe;
    }

    public void setGoldStatusDescripe(String goldStatusDescripe) {
        this.goldStatusDescripe = goldStatusDescripe;
    }

    public String getGoodCommentRatio() {
        return goodCommentRatio;
    }

    public void setGoodCommentRatio(String goodCommentRatio) {
        this.goodCommentRatio = goodCommentRatio;
    }

    public String getLastQuarterIncomeTimes() {
        return lastQuarterIncomeTimes;
    }

    public void setLastQuarterIncomeTimes(String lastQuarterIncomeTimes) {
        this.lastQuarterIncomeTimes = lastQuarterIncomeTimes;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPhoto() {
        return shopPhoto;
    }

    public void setShopPhoto(String shopPhoto) {
        this.shopPhoto = shopPhoto;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Declared static, so an AbilityVO can be created and serialized without a UserFootPrintShopVo
     * around it.
     */
    public static class AbilityVO implements Serializable {
        private String abilityName;

        public String getAbilityName() {
            return abilityName;
        }

        public void setAbilityName(String abilityName) {
            this.abilityName = abilityName;
        }

    }

    public static class ExpertTagName implements Serializable {

    }

}
