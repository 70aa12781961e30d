/*
 * Serializable bean holding the display details of a hired service party: ability name and colour
 * code, nickname, avatar, phone numbers, the provider's shop name, avatar and id, and a platform
 * code. It has only plain getters and setters with no checks. Each field therefore keeps its Java
 * default (null for references, 0 for ints) until a setter assigns it.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceHireInfo implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after edits that leave the
	 * field layout compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String ability; // 职业名字
	private String brandname;		// string	用户昵称
	private String face;			// string	头像URL
	private int abilityColor;		// int	 	 0代表橙色 1代表蓝色
	private int goldstatus;			// int	 	 身份
	/**
	 * A list, so several numbers can be kept; getMobile hands back this same list object, so
	 * changes made through it show up here.
	 */
	private List<String> mobile;	// string	 电话
	private String serviceBrandname; //string 	服务商店铺名
	private String serviceFace;		// string 	服务商头像URL
	private String serviceId;			// string 	服务商userID
	private String shopId;			// string	店铺Id

	/**
	 * Codes meant for the platform field; setPlatform does not check against them, and the default
	 * 0 matches neither.
	 */
	public static final int ALVATIA = 1;
	public static final int TIANPENGWANG = 2;
	private int platform;

	
	public int getAbilityColor() {
		return abilityColor;
	}
	public void setAbilityColor(int abilityColor) {
		this.abilityColor = abilityColor;
	}
	public String getAbility() {
		return ability;
	}
	public void setAbility(String ability) {
		this.ability = ability;
	}
	public String getBrandname() {
		return brandname;
	}
	public void setBrandname(String brandname) {
		this.brandname = brandname;
	}
	public String getFace() {
		return face;
	}
	public void setFace(String face) {
		this.face = face;
	}
	public int getGoldstatus() {
		return goldstatus;
	}
	public void setGoldstatus(int goldstatus) {
		this.goldstatus = goldstatus;
	}
	public List<String> getMobile() {
		return mobile;
	}
	public void setMobile(List<String> mobile) {
		this.mobile = mobile;
	}
	public String getServiceBrandname() {
		return serviceBrandname;
	}
	public void setServiceBrandname(String serviceBrandname) {
		this.serviceBrandname = serviceBrandname;
	}
	public String getServiceFace() {
		return serviceFace;
	}
	public void setServiceFace(String serviceFace) {
		this.serviceFace = serviceFace;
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
	public int getPlatform() {
		return platform;
	}
	public void setPlatform(int platform) {
		this.platform = platform;
	}
}
