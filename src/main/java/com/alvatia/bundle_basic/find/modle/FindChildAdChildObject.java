/*
 * Carries one entry of a find-page list as plain Serializable data: forty-one private fields, each
 * with its own getter and setter and no checks, defaults or derived values. Most fields are
 * Strings, even numeric-looking ones such as amount, sales, goodCommentRatio and
 * latest_90_day_num, so a caller that needs arithmetic must parse them and handle null or
 * non-numeric text itself. Object fields read null and primitive ones 0 or false until set.
 * FindChildAdObject holds these entries in its datalist.
 */
package com.alvatia.bundle_basic.find.modle;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape. Adding, removing
 * or retyping a field therefore makes instances serialized before the change fail to deserialize.
 */
public class FindChildAdChildObject implements Serializable {
    private String ability;
    /**
     * abilityColor is an int, unlike the String fields ability and abilityLevel beside it, and
     * reads 0 until set.
     */
    private int abilityColor;
    private String abilityLevel;
    private String addTime;
    private String amount;
    private String appAmount;
    private String appAmountWithoutDesc;
    private String brandName;
    /**
     * brandName and brandname differ only in letter case but are separate fields with separate
     * accessors (getBrandName and getBrandname). Setting one leaves the other untouched, so code
     * must pick the one it means.
     */
    private String brandname;
    /**
     * caseId is a long here, while UserFootPrintCaseVo keeps caseId as a String. Moving a value
     * across needs conversion, e.g. Long.parseLong("123") gives 123, and Long.parseLong throws on
     * non-numeric text.
     */
    private long caseId;
    private String cityName;
    private String content;
    private String coverFileUrl;
    /**
     * expertTagName, recommend and serviceArea are Lists of String that stay null until set. An
     * instance only serializes if the List objects stored here are serializable themselves.
     */
    private List<String> expertTagName;
    private String face;
    private String goldstatus;
    private String goodCommentRatio;
    private String grade;
    private String img;
    private String isCheck;
    private String ist5;
    /**
     * The field name keeps its underscores, so its accessors are getLatest_90_day_num and
     * setLatest_90_day_num.
     */
    private String latest_90_day_num;
    private String mode;
    private String nickName;
    /**
     * online and sameCity are primitive booleans, so an unset value reads false rather than null.
     * Their getters use the JavaBeans "is" prefix (isOnline, isSameCity).
     */
    private boolean online;
    private int platform;
    private List<String> recommend;
    private String sales;
    private boolean sameCity;
    private List<String> serviceArea;
    private String serviceId;
    private String shopId;
    /**
     * state and status are separate String fields with separate accessors. Nothing here keeps them
     * in step.
     */
    private String state;
    private String status;
    private String subject;
    private String title;
    private String type;
    private String unit;
    private String userId;
    private String userType;
    private String videourl;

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

    public String getAbilityLevel() {
        return abilityLevel;
    }

    public void setAbilityLevel(String abilityLevel) {
        this.abilityLevel = abilityLevel;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAppAmount() {
        return appAmount;
    }

    public void setAppAmount(String appAmount) {
        this.appAmount = appAmount;
    }

    public String getAppAmountWithoutDesc() {
        return appAmountWithoutDesc;
    }

    public void setAppAmountWithoutDesc(String appAmountWithoutDesc) {
        this.appAmountWithoutDesc = appAmountWithoutDesc;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public long getCaseId() {
        return caseId;
    }

    public void setCaseId(long caseId) {
        this.caseId = caseId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverFileUrl() {
        return coverFileUrl;
    }

    public void setCoverFileUrl(String coverFileUrl) {
        this.coverFileUrl = coverFileUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object's list.
     */
    public List<String> getExpertTagName() {
        return expertTagName;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show through
     * getExpertTagName.
     */
    public void setExpertTagName(List<String> expertTagName) {
        this.expertTagName = expertTagName;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getGoldstatus() {
        return goldstatus;
    }

    public void setGoldstatus(String goldstatus) {
        this.goldstatus = goldstatus;
    }

    public String getGoodCommentRatio() {
        return goodCommentRatio;
    }

    public void setGoodCommentRatio(String goodCommentRatio) {
        this.goodCommentRatio = goodCommentRatio;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public String getIst5() {
        return ist5;
    }

    public void setIst5(String ist5) {
        this.ist5 = ist5;
    }

    public String getLatest_90_day_num() {
        return latest_90_day_num;
    }

    public void setLatest_90_day_num(String latest_90_day_num) {
        this.latest_90_day_num = latest_90_day_num;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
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

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public boolean isSameCity() {
        return sameCity;
    }

    public void setSameCity(boolean sameCity) {
        this.sameCity = sameCity;
    }

    public List<String> getServiceArea() {
        return serviceArea;
    }

    public void setServiceArea(List<String> serviceArea) {
        this.serviceArea = serviceArea;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getVideourl() {
        return videourl;
    }

    /**
     * Stores the text as given. Null or malformed URLs pass through unchanged to whatever later
     * loads them.
     */
    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

}
