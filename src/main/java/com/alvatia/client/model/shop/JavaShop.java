/*
 * Holds one shop's profile as fourteen String fields and one list of strings. Each field is
 * reached only through a plain getter and setter with no checks, defaults or conversion. No method
 * reads another field, so fields may be set in any order, and any field never set reads back as
 * null.
 */
package com.alvatia.client.model.shop;

import com.alvatia.model.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseResponse and is Serializable, so every field here goes into the default serialized
 * form; whatever List is stored in serviceArea must itself be Serializable for writing to succeed.
 */
public class JavaShop extends BaseResponse implements Serializable {
	/**
	 * Fixed stream version id; changing it makes bytes written under the old value fail to read
	 * back with InvalidClassException.
	 */
	private static final long serialVersionUID = 2543590437381205586L;
	private String brandname;
    private String goodCommentRation_all;
    private String face;
    /**
     * Held as text like every field here; nothing in this class parses it, so callers must turn it
     * into a number and handle null or non-numeric text themselves.
     */
    private String latest_90_day_amount;
    private String latest_90_day_num;
    private String ability; 
    private String nickname;
    private String userId;
    private String grade;
    private String goldstatus;
    private String provName;// 省级单元
    private String cityName;// 城市
    /**
     * A String rather than a boolean, so callers compare its text; it is null when never set.
     */
    private String isMall;
    private String bannerUrl;
    
    private List<String> serviceArea;

    public String getAbility() {
        return ability;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getBrandname() {
        return brandname;
    }

    public String getCityName() {
        return cityName;
    }

    public String getFace() {
        return face;
    }

    public String getGoldstatus() {
        return goldstatus;
    }

    public String getGoodCommentRation_all() {
        return goodCommentRation_all;
    }

    public String getGrade() {
        return grade;
    }

    public String getIsMall() {
        return isMall;
    }

    public String getLatest_90_day_amount() {
        return latest_90_day_amount;
    }

    public String getLatest_90_day_num() {
        return latest_90_day_num;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProvName() {
        return provName;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<String> getServiceArea() {
        return serviceArea;
    }

    public String getUserId() {
        return userId;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setGoldstatus(String goldstatus) {
        this.goldstatus = goldstatus;
    }

    public void setGoodCommentRation_all(String goodCommentRation_all) {
        this.goodCommentRation_all = goodCommentRation_all;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setIsMall(String isMall) {
        this.isMall = isMall;
    }

    public void setLatest_90_day_amount(String latest_90_day_amount) {
        this.latest_90_day_amount = latest_90_day_amount;
    }

    public void setLatest_90_day_num(String latest_90_day_num) {
        this.latest_90_day_num = latest_90_day_num;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    /**
     * Keeps the caller's list by reference, without copying; null is accepted and is later
     * returned by getServiceArea.
     */
    public void setServiceArea(List<String> serviceArea) {
        this.serviceArea = serviceArea;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
