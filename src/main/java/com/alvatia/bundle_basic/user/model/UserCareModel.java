/*
 * Data holder for one user entry: identity and display fields, 90-day figures, ability and grade
 * values, location and service area, tag and recommendation lists, three levels of catalog id and
 * name, plus follow, coupon and dynamic info text. Every accessor reads or writes its field
 * directly with no checks or defaults, so unset objects read as null and unset numbers as 0. Two
 * int constants name the values 1 and 2.
 */
package com.alvatia.bundle_basic.user.model;

import java.util.List;

public class UserCareModel {
	/** 猪八戒会员 **/
	public static final int ALVATIA = 1;
	/** 天蓬王会员 **/
	public static final int TIANPENGWANG = 2;
	
	/**
	 * userId is a String here, while TopicModel keeps a field of the same name as a Long, so
	 * moving ids between the two needs a conversion.
	 */
	private String userId;

	private String brandname;
	
	private String nickname;

	private int goldstatus;

	private String bannerUrl;
	
	private String face;
	
	/**
	 * The 90-day amount is text while the 90-day count below it is an int; any arithmetic on the
	 * amount needs a parse first.
	 */
	private String latest_90_day_amount;
	
	private int latest_90_day_num;
	
	/**
	 * goodCommentRation_all is also text rather than a number.
	 */
	private String goodCommentRation_all;
	
	private String ability;
	
	/**
	 * abilityValue is a double beside the String ability and the int abilityColor; the three are
	 * set independently and nothing here keeps them consistent.
	 */
	private double abilityValue;
	
	private int grade;
	
	private int abilityColor;
	
	private int total_count;
	
	/**
	 * serviceArea, expertTagName and recommend are lists of plain strings that stay null until
	 * set; the setters store the reference passed in, so later changes to that list show through
	 * this object.
	 */
	private List<String> serviceArea;
	
	private String cityName;
	
	private String provName;
	
	private String mobile;
	
	private List<String> expertTagName;

	private String followNum;

	private String couponAmount;
	
	private String dynamicInfo;
	
	private int platform;

	private List<String> recommend;

	/**
	 * Three catalog levels, each stored as a long id and a String name; an unset id reads as 0.
	 */
	private long vCatalogId;

    private long vCatalog2Id;

    private long vCatalog3Id;

	private String vCatalogName;

	private String vCatalog2Name;

	private String vCatalog3Name;

	/**
	 * isMall is a String, not a boolean, so any check on it compares text.
	 */
	private String isMall;

	public String getDynamicInfo() {
		return dynamicInfo;
	}

	public void setDynamicInfo(String dynamicInfo) {
		this.dynamicInfo = dynamicInfo;
	}

	public String getFollowNum() {
		return followNum;
	}

	public void setFollowNum(String followNum) {
		this.followNum = followNum;
	}

	public String getCouponAmount() {
		return couponAmount;
	}

	public void setCouponAmount(String couponAmount) {
		this.couponAmount = couponAmount;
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

	public int getLatest_90_day_num() {
		return latest_90_day_num;
	}

	public void setLatest_90_day_num(int latest_90_day_num) {
		this.latest_90_day_num = latest_90_day_num;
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

	public double getAbilityValue() {
		return abilityValue;
	}

	public void setAbilityValue(double abilityValue) {
		this.abilityValue = abilityValue;
	}

	public int getGrade() {
		return grade;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}

	public int getTotal_count() {
		return total_count;
	}

	public void setTotal_count(int total_count) {
		this.total_count = total_count;
	}

	public List<String> getServiceArea() {
		return serviceArea;
	}

	public void setServiceArea(List<String> serviceArea) {
		this.serviceArea = serviceArea;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getProvName() {
		return provName;
	}

	public void setProvName(String provName) {
		this.provName = provName;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public List<String> getExpertTagName() {
		return expertTagName;
	}

	public void setExpertTagName(List<String> expertTagName) {
		this.expertTagName = expertTagName;
	}

	/**
	 * The accessor names keep the lowercase v right after get, matching how the field name
	 * vCatalogId begins.
	 */
	public long getvCatalogId() {
		return vCatalogId;
	}

	public void setvCatalogId(long vCatalogId) {
		this.vCatalogId = vCatalogId;
	}

	public long getvCatalog2Id() {
		return vCatalog2Id;
	}

	public void setvCatalog2Id(long vCatalog2Id) {
		this.vCatalog2Id = vCatalog2Id;
	}

	public long getvCatalog3Id() {
		return vCatalog3Id;
	}

	public void setvCatalog3Id(long vCatalog3Id) {
		this.vCatalog3Id = vCatalog3Id;
	}

	public String getvCatalogName() {
		return vCatalogName;
	}

	public void setvCatalogName(String vCatalogName) {
		this.vCatalogName = vCatalogName;
	}

	public String getvCatalog2Name() {
		return vCatalog2Name;
	}

	public void setvCatalog2Name(String vCatalog2Name) {
		this.vCatalog2Name = vCatalog2Name;
	}

	public String getvCatalog3Name() {
		return vCatalog3Name;
	}

	public void setvCatalog3Name(String vCatalog3Name) {
		this.vCatalog3Name = vCatalog3Name;
	}

	public String getIsMall() {
		return isMall;
	}

	public void setIsMall(String isMall) {
		this.isMall = isMall;
	}

	public List<String> getRecommend() {
		return recommend;
	}

	public void setRecommend(List<String> recommend) {
		this.recommend = recommend;
	}

	/**
	 * Prints most fields in declaration order but leaves out dynamicInfo, followNum, couponAmount,
	 * abilityColor and platform, and places recommend last; a null field prints as the word null
	 * and lists print through their own toString.
	 */
	@Override
	public String toString() {
		return "UserCareModel [userId=" + userId + ", brandname=" + brandname + ", nickname=" + nickname
				+ ", goldstatus=" + goldstatus + ", bannerUrl=" + bannerUrl + ", face=" + face
				+ ", latest_90_day_amount=" + latest_90_day_amount + ", latest_90_day_num=" + latest_90_day_num
				+ ", goodCommentRation_all=" + goodCommentRation_all + ", ability=" + ability + ", abilityValue="
				+ abilityValue + ", grade=" + grade + ", total_count=" + total_count + ", serviceArea=" + serviceArea
				+ ", cityName=" + cityName + ", provName=" + provName + ", mobile=" + mobile + ", expertTagName="
				+ expertTagName + ", vCatalogId=" + vCatalogId + ", vCatalog2Id=" + vCatalog2Id + ", vCatalog3Id="
				+ vCatalog3Id + ", vCatalogName=" + vCatalogName + ", vCatalog2Name=" + vCatalog2Name
				+ ", vCatalog3Name=" + vCatalog3Name + ", isMall=" + isMall + ", recommend=" + recommend + "]";
	}


	/**
	 * abilityColor and platform have ordinary accessors placed after toString; since toString
	 * skips them, their values never appear in its output.
	 */
	public int getAbilityColor() {
		return abilityColor;
	}

	public void setAbilityColor(int abilityColor) {
		this.abilityColor = abilityColor;
	}

	public int getPlatform() {
		return platform;
	}

	public void setPlatform(int platform) {
		this.platform = platform;
	}
	
	

}
