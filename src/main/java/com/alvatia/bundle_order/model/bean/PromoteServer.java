/*
 * Holds one record of string, integer and list values, each with a plain getter and setter that
 * neither validates nor converts, so counts and amounts kept as strings stay unparsed. It
 * implements Serializable with a fixed serialVersionUID, so serialized instances stay readable as
 * long as the ID is unchanged and the fields stay compatible. Unset integer fields read as 0 and
 * unset object fields as null.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;
import java.util.List;

public class PromoteServer implements Serializable {
	/**
	 * Changing this value makes previously serialized instances fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 3117138320535285087L;
	private String userId;
	private String brandname;
	private String nickname;
	/**
	 * Primitive int fields cannot hold null, so a missing value reads as 0 and cannot be told
	 * apart from a real zero.
	 */
	private int goldstatus;
	private String bannerUrl;
	private String face;
	/**
	 * These latest_90_day values are kept as strings, so any numeric use must parse them and cope
	 * with null or malformed text.
	 */
	private String uselatest_90_day_numrId;
	private String latest_90_day_amount;
	private String latest_90_day_num;
	private String provName;
	private String goodCommentRation_all;
	private String adId;
	private String userInfo;
	private String ability;
	private int abilityValue;
	private int abilityColor;
	private int grade;
	private String total_count;
	/**
	 * The list reference is stored as given, and null is allowed.
	 */
	private List<String> serviceArea;
	private String cityName;
	private String isMall;
	private String rongCloudId;

	public String getRongCloudId() {
		return rongCloudId;
	}

	public void setRongCloudId(String rongCloudId) {
		this.rongCloudId = rongCloudId;
	}

	public String getLatest_90_day_num() {
		return latest_90_day_num;
	}

	public void setLatest_90_day_num(String latest_90_day_num) {
		this.latest_90_day_num = latest_90_day_num;
	}

	public int getAbilityValue() {
		return abilityValue;
	}

	public void setAbilityValue(int abilityValue) {
		this.abilityValue = abilityValue;
	}

	public String getProvName() {
		return provName;
	}

	public void setProvName(String provName) {
		this.provName = provName;
	}

	public String getAdId() {
		return adId;
	}

	public void setAdId(String adId) {
		this.adId = adId;
	}

	public void setUserInfo(String userInfo) {
		this.userInfo = userInfo;
	}

	public String getUserInfo() {
		return this.userInfo;
	}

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

	public int getGoldstatus() {
		return goldstatus;
	}

	public void setGoldstatus(int goldstatus) {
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

	public String getLatest_90_day_amount() {
		return latest_90_day_amount;
	}

	public void setLatest_90_day_amount(String latest_90_day_amount) {
		this.latest_90_day_amount = latest_90_day_amount;
	}

	public String getUselatest_90_day_numrId() {
		return uselatest_90_day_numrId;
	}

	public void setUselatest_90_day_numrId(
			String uselatest_90_day_numrId) {
		this.uselatest_90_day_numrId = uselatest_90_day_numrId;
	}

	public String getGoodCommentRation_all() {
		return goodCommentRation_all;
	}

	public void setGoodCommentRation_all(
			String goodCommentRation_all) {
		this.goodCommentRation_all = goodCommentRation_all;
	}

	public String getAbility() {
		return ability;
	}

	public void setAbility(String ability) {
		this.ability = ability;
	}

	public int getGrade() {
		return grade;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}

	public String getTotal_count() {
		return total_count;
	}

	public void setTotal_count(String total_count) {
		this.total_count = total_count;
	}

	/**
	 * Returns the stored list itself, so changes made through it also change this object.
	 */
	public List<String> getServiceArea() {
		return serviceArea;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later changes by the caller show up
	 * here.
	 */
	public void setServiceArea(List<String> serviceArea) {
		this.serviceArea = serviceArea;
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

	public int getAbilityColor() {
		return abilityColor;
	}

	public void setAbilityColor(int abilityColor) {
		this.abilityColor = abilityColor;
	}

}
