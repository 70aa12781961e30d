/*
 * Holds thirteen String fields, each with a plain getter and setter, no checks and a null value
 * until set. The field names match UserFootPrintServiceVo one for one, but neither class converts
 * to the other, so copying between them goes field by field.
 */
package com.alvatia.bundle_basic.guide.model;

import java.io.Serializable;

/**
 * A service as the guide's recent lists show it: image, title, sales, rating, prices, shop and
 * distance, all as the server's display strings.
 */
public class ServiceItem implements Serializable {

	private String imgUrl;
	private String title;
	/**
	 * saleCount and comprehensiveScore are text, not numbers. Sorting or adding them means parsing
	 * first, and null or non-numeric values must be handled by the caller.
	 */
	private String saleCount;
	private String comprehensiveScore;
	/**
	 * appPriceShow and priceShow are two independent price strings. Setting one never touches the
	 * other, so a screen that shows both must fill each itself.
	 */
	private String appPriceShow;
	private String priceShow;
	/**
	 * unit is kept apart from the price strings, so joining a price with its unit is left to
	 * whoever displays them.
	 */
	private String unit;
	private String preferentialDescribe;
	private String shopPhoto;
	private String shopName;
	private String cityName;
	private String distanceShow;
	/**
	 * serviceId is a String, so the value passes through exactly as received, with no numeric
	 * parsing or range limit.
	 */
	private String serviceId;

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSaleCount() {
		return saleCount;
	}

	public void setSaleCount(String saleCount) {
		this.saleCount = saleCount;
	}

	public String getComprehensiveScore() {
		return comprehensiveScore;
	}

	public void setComprehensiveScore(String comprehensiveScore) {
		this.comprehensiveScore = comprehensiveScore;
	}

	public String getAppPriceShow() {
		return appPriceShow;
	}

	public void setAppPriceShow(String appPriceShow) {
		this.appPriceShow = appPriceShow;
	}

	public String getPriceShow() {
		return priceShow;
	}

	public void setPriceShow(String priceShow) {
		this.priceShow = priceShow;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getPreferentialDescribe() {
		return preferentialDescribe;
	}

	public void setPreferentialDescribe(String preferentialDescribe) {
		this.preferentialDescribe = preferentialDescribe;
	}

	public String getShopPhoto() {
		return shopPhoto;
	}

	public void setShopPhoto(String shopPhoto) {
		this.shopPhoto = shopPhoto;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getDistanceShow() {
		return distanceShow;
	}

	public void setDistanceShow(String distanceShow) {
		this.distanceShow = distanceShow;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		// Like every setter here, this stores the value as given, null included.
		this.serviceId = serviceId;
	}
}
