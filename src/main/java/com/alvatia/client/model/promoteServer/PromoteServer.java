/*
 * Plain serializable data holder for one entry of provider promotion data. It holds nickname,
 * face, brand name, banner and ad id, city and province names, a list of service area strings,
 * rating and 90-day figures kept as strings, and three levels of catalog ids with names. Each
 * field has one getter that returns it as stored and one setter that assigns it without checks or
 * copying, so the object does no computation of its own. Unlike the order models, it does not
 * extend BaseResponse.
 */
package com.alvatia.client.model.promoteServer;

import java.io.Serializable;
import java.util.List;

public class PromoteServer implements Serializable {
	/**
	 * Fixed value: changing it makes instances serialized under the old value fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 3117138320535285087L;
	/** 排序值 */
	private String ability;
	/**
	 * Both ints default to 0 when never set, and nothing here bounds them or ties them to the
	 * ability string.
	 */
	private int abilityColor;
	private int abilityValue;
	/** 广告ID */
	private String adId;
	/** 广告图片URL */
	private String bannerUrl;
	/** 品牌名 */
	private String brandname;
	private String cityName;
	private String face;
	private int goldstatus;
	/**
	 * Kept as a string; this class does no parsing or range check on it.
	 */
	private String goodCommentRation_all;
	
	private int grade;
	/** 是否认证， 1 为认证服务商 */
	private String isMall;
	/** 最近90天工作总额 */
	private String latest_90_day_amount;
	/** 最近90天工作单数 */
	private String latest_90_day_num;
	/** 昵称 */
	private String nickname;
	private String provName;
	/** 所支持的城市 */
	private List<String> serviceArea;
	/** 评语数量 */
	private String total_count;
	/**
	 * Held separately from userId, and no code here derives one from the other.
	 */
	private String uselatest_90_day_numrId;
	private String userId;
	private String userInfo;

	/**
	 * Three catalog levels, each an int id with a string name. Ids read 0 and names null when
	 * never set, and nothing keeps a name in step with its id.
	 */
	private int vCatalog2Id;
	private String vCatalog2Name;
	private int vCatalog3Id;
	private String vCatalog3Name;
	private int vCatalogId;
	private String vCatalogName;

	public String getAbility() {
		return ability;
	}

	public int getAbilityColor() {
		return abilityColor;
	}

	public int getAbilityValue() {
		return abilityValue;
	}

	public String getAdId() {
		return adId;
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

	public int getGoldstatus() {
		return goldstatus;
	}

	public String getGoodCommentRation_all() {
		return goodCommentRation_all;
	}

	public int getGrade() {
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
	 * Returns the stored reference, not a copy, so changes made through it alter this object.
	 * Returns null when never set.
	 */
	public List<String> getServiceArea() {
		return serviceArea;
	}

	public String getTotal_count() {
		return total_count;
	}

	public String getUselatest_90_day_numrId() {
		return uselatest_90_day_numrId;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserInfo() {
		return userInfo;
	}

	/**
	 * Accessor names keep the lowercase v of the field names, e.g. getvCatalog2Id, so anything
	 * that looks them up by name must use this spelling.
	 */
	public int getvCatalog2Id() {
		return vCatalog2Id;
	}

	public String getvCatalog2Name() {
		return vCatalog2Name;
	}

	public int getvCatalog3Id() {
		return vCatalog3Id;
	}

	public String getvCatalog3Name() {
		return vCatalog3Name;
	}

	public int getvCatalogId() {
		return vCatalogId;
	}

	public String getvCatalogName() {
		return vCatalogName;
	}

	public void setAbility(String ability) {
		this.ability = ability;
	}

	public void setAbilityColor(int abilityColor) {
		this.abilityColor = abilityColor;
	}

	public void setAbilityValue(int abilityValue) {
		this.abilityValue = abilityValue;
	}

	public void setAdId(String adId) {
		this.adId = adId;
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

	public void setGoldstatus(int goldstatus) {
		this.goldstatus = goldstatus;
	}

	public void setGoodCommentRation_all(String goodCommentRation_all) {
		this.goodCommentRation_all = goodCommentRation_all;
	}

	public void setGrade(int grade) {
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
	 * Stores the caller's list reference as given, so later changes to that list show through
	 * getServiceArea.
	 */
	public void setServiceArea(List<String> serviceArea) {
		this.serviceArea = serviceArea;
	}

	public void setTotal_count(String total_count) {
		this.total_count = total_count;
	}

	public void setUselatest_90_day_numrId(String uselatest_90_day_numrId) {
		this.uselatest_90_day_numrId = uselatest_90_day_numrId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserInfo(String userInfo) {
		this.userInfo = userInfo;
	}

	public void setvCatalog2Id(int vCatalog2Id) {
		this.vCatalog2Id = vCatalog2Id;
	}

	public void setvCatalog2Name(String vCatalog2Name) {
		this.vCatalog2Name = vCatalog2Name;
	}

	public void setvCatalog3Id(int vCatalog3Id) {
		this.vCatalog3Id = vCatalog3Id;
	}

	public void setvCatalog3Name(String vCatalog3Name) {
		this.vCatalog3Name = vCatalog3Name;
	}

	public void setvCatalogId(int vCatalogId) {
		this.vCatalogId = vCatalogId;
	}

	public void setvCatalogName(String vCatalogName) {
		this.vCatalogName = vCatalogName;
	}

}
