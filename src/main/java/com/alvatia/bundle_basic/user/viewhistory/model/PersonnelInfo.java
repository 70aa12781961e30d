/*
 * Serializable data holder for a shop entry: flat fields plus a nested AbilityVO and a list of
 * ShopServiceInfo, each with plain getters and setters and no logic. The nested types implement
 * Serializable too, which Java serialization needs for every object reached from the fields. The
 * two lists serialize only if the List implementation stored in them does.
 */
package com.alvatia.bundle_basic.user.viewhistory.model;

import java.io.Serializable;
import java.util.List;

public class PersonnelInfo implements Serializable {
    /**
     * Null until set, so callers reading the ability name must check this reference first.
     */
    private AbilityVO abilityVO;
    private String cityName;
    private long createTime;
    private String distanceShow;
    /**
     * Held as plain strings, not ExpertTagName objects; the getter returns this same list, so
     * changes made through it change this object.
     */
    private List<String> expertTagNames;
    private String garden;
    private String goldStatusDescripe;
    /**
     * A double with no range check here; this class does not fix whether it is a fraction or a
     * percentage.
     */
    private double goodCommentRatio;
    private String lastQuarterIncomeTimes;
    /**
     * Shared the same way as expertTagNames: getListService hands out the stored list itself, and
     * it stays null until set.
     */
    private List<ShopServiceInfo> listService;
    /**
     * platform and userType default to 0 when never set, so a stored 0 cannot be told apart from a
     * missing value.
     */
    private int platform;
    private String shopId;
    private String shopName;
    private String shopPhoto;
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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public String getGarden() {
        return garden;
    }

    public void setGarden(String garden) {
        this.garden = garden;
    }

    public String getGoldStatusDescripe() {
        return goldStatusDescripe;
    }

    public void setGoldStatusDescripe(String goldStatusDescripe) {
        this.goldStatusDescripe = goldStatusDescripe;
    }

    public double getGoodCommentRatio() {
        return goodCommentRatio;
    }

    public void setGoodCommentRatio(double goodCommentRatio) {
        this.goodCommentRatio = goodCommentRatio;
    }

    public String getLastQuarterIncomeTimes() {
        return lastQuarterIncomeTimes;
    }

    public void setLastQuarterIncomeTimes(String lastQuarterIncomeTimes) {
        this.lastQuarterIncomeTimes = lastQuarterIncomeTimes;
    }

    public List<ShopServiceInfo> getListService() {
        return listService;
    }

    public void setListService(List<ShopServiceInfo> listService) {
        this.listService = listService;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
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
     * One service line of the shop; amount, subject and unit are kept as separate strings and are
     * not combined or parsed here.
     */
    public static class ShopServiceInfo implements Serializable {
        private String amount;
        private String subject;
        private String unit;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

    }

    public static class ExpertTagName implements Serializable {

    }

    /** The shop's ability grade as the history list shows it. */
    public static class AbilityVO implements Serializable {
        /**
         * The grade is carried only as display text; no code or level number accompanies it here.
         */
        private String abilityName;

        public String getAbilityName() {
            return abilityName;
        }

        public void setAbilityName(String abilityName) {
            this.abilityName = abilityName;
        }
    }

}
