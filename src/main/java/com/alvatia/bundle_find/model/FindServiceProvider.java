/*
 * A Serializable bean for one shop in the find lists: its id, photo and place, a user-type code
 * and gold status, a nested ability level, text figures for ratings and tenure, expert tags and
 * optional ad data. It holds no logic, only getters and setters. The int fields read 0 until set
 * and every object field reads null.
 */
package com.alvatia.bundle_find.model;

import java.io.Serializable;
import java.util.List;

/**
 * A service provider (shop) of the find pages: who it is, its level, gold status and user type
 * (1 person, 2 enterprise), its figures, and its ad data when it is promoted.
 */
public class FindServiceProvider implements Serializable {

    /**
     * shopId is a String here, unlike the long shopId in CaseInfo.
     */
    private String shopId;
    private String brandName;
    private String shopPhoto;
    private String cityName;
    /**
     * distanceShow is a ready string, not a number, so no distance can be compared or sorted from
     * it without parsing.
     */
    private String distanceShow;
    private int userType;
    private int goldStatus;
    /**
     * abilityVO is null unless set, so check it before calling getAbilityName.
     */
    private Ability abilityVO;
    /**
     * These three figures are strings, so sums or sorting need parsing first, and a missing figure
     * is null rather than 0.
     */
    private String goodCommentRatio;
    private String openShopMonth;
    private String lastQuarterIncomeTimes;
    /**
     * expertTagNames is null unless set, so check it before iterating.
     */
    private List<String> expertTagNames;
    /**
     * This is the search-tab package's IncreaseAdInfo, not the find model's class that CaseInfo
     * uses. The fully qualified name keeps the two apart, and a value of one type cannot be passed
     * where the other is expected.
     */
    private com.alvatia.bundle_search_tab.model.IncreaseAdInfo adInfo;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getShopPhoto() {
        return shopPhoto;
    }

    public void setShopPhoto(String shopPhoto) {
        this.shopPhoto = shopPhoto;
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

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getGoldStatus() {
        return goldStatus;
    }

    public void setGoldStatus(int goldStatus) {
        this.goldStatus = goldStatus;
    }

    public Ability getAbilityVO() {
        return abilityVO;
    }

    public void setAbilityVO(Ability abilityVO) {
        this.abilityVO = abilityVO;
    }

    public String getGoodCommentRatio() {
        return goodCommentRatio;
    }

    public void setGoodCommentRatio(String goodCommentRatio) {
        this.goodCommentRatio = goodCommentRatio;
    }

    public String getOpenShopMonth() {
        return openShopMonth;
    }

    public void setOpenShopMonth(String openShopMonth) {
        this.openShopMonth = openShopMonth;
    }

    public String getLastQuarterIncomeTimes() {
        return lastQuarterIncomeTimes;
    }

    public void setLastQuarterIncomeTimes(String lastQuarterIncomeTimes) {
        this.lastQuarterIncomeTimes = lastQuarterIncomeTimes;
    }

    public List<String> getExpertTagNames() {
        return expertTagNames;
    }

    public void setExpertTagNames(List<String> expertTagNames) {
        this.expertTagNames = expertTagNames;
    }

    public com.alvatia.bundle_search_tab.model.IncreaseAdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(com.alvatia.bundle_search_tab.model.IncreaseAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * The provider's ability level.
     */
    public static class Ability implements Serializable {

        private int abilityId;
        private String abilityName;

        public int getAbilityId() {
            return abilityId;
        }

        public void setAbilityId(int abilityId) {
            this.abilityId = abilityId;
        }

        public String getAbilityName() {
            return abilityName;
        }

        public void setAbilityName(String abilityName) {
            this.abilityName = abilityName;
        }
    }
}
