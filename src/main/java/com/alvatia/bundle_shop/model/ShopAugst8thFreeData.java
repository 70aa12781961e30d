/*
 * Groups what one free-giveaway section shows: a list of ShopAugst8thFreeService entries, the
 * titles and header image above it, the link to more merchants, and the current time as a long in
 * milliseconds. Every value is stored as given by plain setters.
 */
package com.alvatia.bundle_shop.model;

import java.io.Serializable;
import java.util.List;

public class ShopAugst8thFreeData implements Serializable{

	/** 免费赠送的服务商列表 */
	private List<ShopAugst8thFreeService> chargeService;
	/** 顶部大标题 */
	private String smallTitle;
	/** 免费赠送列表顶部标题 */
	private String chargeServiceName;
	/** 免费赠送更多商家跳转链接 */
	private String chargeUrl;
	/** 顶部标题下的图片链接*/
	private String chargeTitleImage;
	/** 现在的系统时间（ms） */
	private long nowTime;
	
	/**
	 * The list may be null when never set, because the class does not default it to an empty list.
	 */
	public List<ShopAugst8thFreeService> getChargeService() {
		return chargeService;
	}
	public void setChargeService(List<ShopAugst8thFreeService> chargeService) {
		this.chargeService = chargeService;
	}
	public String getChargeServiceName() {
		return chargeServiceName;
	}
	public void setChargeServiceName(String chargeServiceName) {
		this.chargeServiceName = chargeServiceName;
	}
	public String getChargeTitleImage() {
		return chargeTitleImage;
	}
	public void setChargeTitleImage(String chargeTitleImage) {
		this.chargeTitleImage = chargeTitleImage;
	}
	public String getChargeUrl() {
		return chargeUrl;
	}
	public void setChargeUrl(String chargeUrl) {
		this.chargeUrl = chargeUrl;
	}
	/**
	 * nowTime is a primitive long, so a response without it reads as 0 rather than null.
	 */
	public long getNowTime() {
		return nowTime;
	}
	public void setNowTime(long nowTime) {
		this.nowTime = nowTime;
	}
	public String getSmallTitle() {
		return smallTitle;
	}
	public void setSmallTitle(String smallTitle) {
		this.smallTitle = smallTitle;
	}
	
	
}
