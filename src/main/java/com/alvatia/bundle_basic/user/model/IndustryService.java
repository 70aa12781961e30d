/*
 * Plain data holder for one industry service entry. It combines the service itself (id, title,
 * image, score, sales count, city), its provider's name and id, the employer name, the industry
 * name and several price figures. There is no logic: each field has only a getter and setter,
 * numbers default to 0, the flag to false and strings to null when they are never set.
 */
package com.alvatia.bundle_basic.user.model;

public class IndustryService {
	private String employerName;
	/**
	 * Held as a double, so decimal amounts are subject to binary floating-point rounding;
	 * appmount, by contrast, is held as a String.
	 */
	private double amount;
	private String industryName;
	private int mode;
	private String title;
	/**
	 * taskId, providerId and serviceId are longs, so ids beyond the int range fit.
	 */
	private long taskId;
	private String providerName;
	private long providerId;
	private String serviceImg;
	private long serviceId;
	/**
	 * Stored as a float, so it keeps less precision than the double price fields.
	 */
	private float comprehensiveScore;
	private int saleCount;
	private String city;
	/**
	 * Kept as a String, unlike amount, so this class does no numeric conversion on it.
	 */
	private String appmount;

	/**
	 * The accessor pair getIsRedPackat and setIsRedPackat gives JavaBeans introspection a property
	 * named isRedPackat, matching the field name.
	 */
	private boolean isRedPackat;
	/**
	 * A double like amount; nothing here relates the two values or checks one against the other.
	 */
	private double favorablePrice;

	public String getEmployerName() {
		return employerName;
	}

	public void setEmployerName(String employerName) {
		this.employerName = employerName;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getIndustryName() {
		return industryName;
	}

	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public long getTaskId() {
		return taskId;
	}

	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public long getProviderId() {
		return providerId;
	}

	public void setProviderId(long providerId) {
		this.providerId = providerId;
	}

	public String getServiceImg() {
		return serviceImg;
	}

	public void setServiceImg(String serviceImg) {
		this.serviceImg = serviceImg;
	}

	public long getServiceId() {
		return serviceId;
	}

	public void setServiceId(long serviceId) {
		this.serviceId = serviceId;
	}

	public float getComprehensiveScore() {
		return comprehensiveScore;
	}

	public void setComprehensiveScore(float comprehensiveScore) {
		this.comprehensiveScore = comprehensiveScore;
	}

	public int getSaleCount() {
		return saleCount;
	}

	public void setSaleCount(int saleCount) {
		this.saleCount = saleCount;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getAppmount() {
		return appmount;
	}

	public void setAppmount(String appmount) {
		this.appmount = appmount;
	}

	public boolean getIsRedPackat() {
		return isRedPackat;
	}

	public void setIsRedPackat(boolean isRedPackat) {
		this.isRedPackat = isRedPackat;
	}

	public double getFavorablePrice() {
		return favorablePrice;
	}

	public void setFavorablePrice(double favorablePrice) {
		this.favorablePrice = favorablePrice;
	}

}
