/*
 * Describes one merchant for listing and detail views: identity, brand and nickname, ratings and
 * recent service figures, location, tags, banner, an attached ad object and a platform code. It
 * extends the shared response base, so it can also be returned on its own. Most values live in
 * public fields that also have getters and setters. Callers and mappers may use either route, and
 * both read and write the same storage.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.adver_bundle.model.ValueAddedAdv;
import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

/*
     *商家
     */
public class JavaShop extends JavaBaseResponse {
    public static final int ALVATIA = 1;
    public static final int TIANPENGWANG = 2;
    public String userId;
    public String brandname; // 品牌的名字
    public String goldstatus; // 是不是金品的用户 等于1是1000元店的用户
    public List<String> recommend; // 推荐理由
    /**
     * The counts, amounts and ratios here are Strings, so callers must parse them and handle null
     * or non-numeric text themselves.
     */
    public String latest_90_day_num; // 90天服务数
    public String latest_90_day_amount;
    public String goodCommentRation_all; // 好评率
    public String ability;              // 能力
    public String face; // 用户头像图片链接地址
    public boolean isSameCity; // 是不是同一个地方的商家
    public String provName; // 省份
    public String cityName; // 城市
    public String grade;
    public String nickname; // 昵称
    public String[] expertTagName;
    public String bannerUrl;
    public List<String> serviceArea;
    public String isMall; // 是不是商城的商家
    /**
     * abilityColor has no getter or setter, so only direct field access or field-based mapping
     * reaches it.
     */
    public int abilityColor;
    private String activityTag; // 活动标签

    /**
     * adVO, activityTag and platform are private, so their bean accessors are the only way in from
     * outside.
     */
    private ValueAddedAdv adVO;

    /**
     * setPlatform accepts any int, so platform is not limited to the ALVATIA and TIANPENGWANG
     * codes; an unset value reads as 0, which matches neither.
     */
    private int platform;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGoldstatus() {
        return goldstatus;
    }

    public void setGoldstatus(String goldstatus) {
        this.goldstatus = goldstatus;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getLatest_90_day_num() {
        return latest_90_day_num;
    }

    public void setLatest_90_day_num(String latest_90_day_num) {
        this.latest_90_day_num = latest_90_day_num;
    }

    public String getLatest_90_day_amount() {
        return latest_90_day_amount;
    }

    public void setLatest_90_day_amount(String latest_90_day_amount) {
        this.latest_90_day_amount = latest_90_day_amount;
    }

    public String getGoodCommentRation_all() {
        return goodCommentRation_all;
    }

    public void setGoodCommentRation_all(String goodCommentRation_all) {
        this.goodCommentRation_all = goodCommentRation_all;
    }

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public String getActivityTag() {
        return activityTag;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * Returns the stored array itself, so changing its elements also changes this object's tags.
     */
    public String[] getExpertTagName() {
        return expertTagName;
    }

    public void setExpertTagName(String[] expertTagName) {
        this.expertTagName = expertTagName;
    }

    public List<String> getServiceArea() {
        return serviceArea;
    }

    public void setServiceArea(List<String> serviceArea) {
        this.serviceArea = serviceArea;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getIsMall() {
        return isMall;
    }

    public void setIsMall(String isMall) {
        this.isMall = isMall;
    }

    /**
     * By JavaBeans rules this getter and setSameCity name the property sameCity, while the public
     * field is named isSameCity. Tools that use accessors and tools that use fields will therefore
     * see different keys.
     */
    public boolean isSameCity() {
        return isSameCity;
    }

    public void setSameCity(boolean isSameCity) {
        this.isSameCity = isSameCity;
    }

    public List<String> getRecommend() {
        return recommend;
    }

    /**
     * Setters keep the given list reference rather than a copy, so later changes to that list show
     * through here.
     */
    public void setRecommend(List<String> recommend) {
        this.recommend = recommend;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public ValueAddedAdv getAdVO() {
        return adVO;
    }

    public void setAdVO(ValueAddedAdv adVO) {
        this.adVO = adVO;
    }
}
