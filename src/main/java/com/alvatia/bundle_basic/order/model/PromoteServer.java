/*
 * Serializable record for one promoted service entry. It holds product and user identifiers,
 * display data such as banner, avatar, names and location, seller standing such as grade and gold
 * status, recent trading figures and the list of covered cities. Each field is private with its
 * own getter and setter, and nothing is validated or derived. Several numeric-looking values,
 * including the 90-day figures and the total count, are stored as Strings, so any arithmetic on
 * them needs parsing first.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;
import java.util.List;

public class PromoteServer implements Serializable {
	
	/**
	 * Explicit serialVersionUID. Changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 3117138320535285087L;
	
	 /**
     * 商品id
     */
	private String adId;

	 /**
     * 服务banner大图
     */
	private String bannerUrl;
	
	 /**
     * 品牌名
     */
	private String brandname;
	
	 /**
     * 城市
     */
	private String cityName;
	
	 /**
     * 头像
     */
	private String face;
	
	 /**
     * 金牌状态
     */
	private int goldstatus;
	
	 /**
     * 好评率
     */
	private String goodCommentRation_all;
	
	 /**
     * 等级
     */
	private int grade;
	
	 /**
     * 是否商城
     */
	private String isMall;
	
	
	 /**
     * 近90天成交额
     */
	private String latest_90_day_amount;
	
	
	 /**
     * 近90天成交量
     */
	private String latest_90_day_num;
	
	
	 /**
     * 昵称
     */
	private String nickname;
	
	
	 /**
     * 省份
     */
	private String provName;
	
	 /**
     * 融云ID
     */
	private String rongCloudId;
	
	
	 /**
     * 服务覆盖城市
     */
	private List<String> serviceArea;
	
	/**
     * 总数
     */
	private String total_count;
	
	 /**
     * 用户id
     */
	private String userId;
	
	/**
	 * A single String; no structure is parsed out of it in this class.
	 */
	private String userInfo;
	
	/**
	 * Independent of userId and latest_90_day_num. Its accessors keep this exact spelling, so
	 * bean-style mapping uses it as the property name.
	 */
	private String uselatest_90_day_numrId;
	
	 /**
     * 灿觉 ID
     */
	private String ability;
	
	/**
	 * Plain int with no range check, reading 0 when unset.
	 */
	private int abilityColor;
	
	/**
	 * 检测有无大咖
	 */
	private int abilityValue;
	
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

	/**
	 * Returns 0 when never set, since int fields default to zero.
	 */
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
		return userInfo;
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

	/**
	 * Gold status is an int flag with no range check, reading 0 when unset.
	 */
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

	public void setUselatest_90_day_numrId(String uselatest_90_day_numrId) {
		this.uselatest_90_day_numrId = uselatest_90_day_numrId;
	}

	/**
	 * The rate is kept as text, so no percentage arithmetic happens here.
	 */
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
	 * Returns the stored city list itself, so edits by the caller change this object. Returns null
	 * until set.
	 */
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

	/**
	 * isMall is a String, not a boolean, so its getter is getIsMall and the bean property is
	 * isMall rather than mall.
	 */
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
