/*
 * Serializable profile of one service provider as shown alongside an order: ability name and
 * colour code, avatar address, positive-rating text, order source platform, brand name, activity
 * types, contact mobile and user ID. It is a plain holder of getters and setters with no
 * validation, so the numeric codes for colour, platform and activity are kept as given and are
 * interpreted elsewhere.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;
import java.util.List;

public class ServiceProviderInfo implements Serializable {

	private String ability_name; // 能力值名称
	private String face_url; // 服务商头像地址
	private String goodCommentRatio_All; // 好评百分率，有百分号
	private int platform; // 订单来源（1.PC 2.WAP 3.Android 4.IOS）
	// 能力值颜色
	// 土豪不变色 1#999999
	// 铜牌 2#cd7f32
	// 银牌 3#c2bebe
	// 金牌 4#ff911e
	// 钻石 5#b9f2ff
	private int abilityColor;
	// 服务商活动类型，自己看个数显示
	// 当前有
	// 0:活动类型自定义
	// 1:120天冲刺赛
	// 2:全年任务
	// 3:18小时帮你工作
	public List<Integer> activityType;
	// 品牌名称
	private String brandname;

	/**
	 * Plain int with no meaning fixed here; it is 0 until set.
	 */
	private int goldstatus;

	// 此处为服务商的电话，不是发布人的电话
	private String mobile;

	// 服务商的ID
	private int userId;

	public String getAbility_name() {
		return ability_name;
	}

	public void setAbility_name(String ability_name) {
		this.ability_name = ability_name;
	}

	public String getFace_url() {
		return face_url;
	}

	public void setFace_url(String face_url) {
		this.face_url = face_url;
	}

	public String getGoodCommentRatio_All() {
		return goodCommentRatio_All;
	}

	public void setGoodCommentRatio_All(String goodCommentRatio_All) {
		this.goodCommentRatio_All = goodCommentRatio_All;
	}

	public int getPlatform() {
		return platform;
	}

	public void setPlatform(int platform) {
		this.platform = platform;
	}

	/**
	 * Returns the numeric level code only; turning a code into a colour is left to the caller.
	 */
	public int getAbilityColor() {
		return abilityColor;
	}

	public void setAbilityColor(int abilityColor) {
		this.abilityColor = abilityColor;
	}

	/**
	 * Returns the stored list itself, not a copy; because the field is also public, callers can
	 * read or replace it without going through these accessors.
	 */
	public List<Integer> getActivityType() {
		return activityType;
	}

	/**
	 * Stores the caller's list reference as given, so later changes to that list show through
	 * here.
	 */
	public void setActivityType(List<Integer> activityType) {
		this.activityType = activityType;
	}

	public String getBrandname() {
		return brandname;
	}

	public void setBrandname(String brandname) {
		this.brandname = brandname;
	}

	public int getGoldstatus() {
		return goldstatus;
	}

	public void setGoldstatus(int goldstatus) {
		this.goldstatus = goldstatus;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
