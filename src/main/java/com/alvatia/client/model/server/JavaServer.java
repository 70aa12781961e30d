/*
 * Holds one service listing as strings, from subject, content and prices to status fields and
 * three levels of catalog ids and names. Most accessors pass values through unchanged, while two
 * derive their results. getGoldstatus substitutes "0" for a missing value, and
 * getAppAmountWithoutDesc turns the appAmount text into a number, falling back to 0 when it
 * cannot.
 */
package com.alvatia.client.model.server;

public class JavaServer {

	private String ability;

	private String addTime;

	private String amount;

	/**
	 * Price text that may carry a trailing description after a slash; read it as a number through
	 * getAppAmountWithoutDesc.
	 */
	private String appAmount;

	private String brandName;

	private String content;

	private String goldstatus;

	private String goodCommentRatio;

	private String grade;

	private String img;

	private String isCheck;

	private String ist5;

	private String mode;

	private String sales;

	private String serviceId;

	private String state;

	private String status;

	private String subject;

	private String type;

	private String unit;

	private String videourl;

	/**
	 * Catalog ids and names come in three pairs, vCatalog, vCatalog2 and vCatalog3, each set
	 * independently; nothing keeps an id and its name in step.
	 */
	private String vCatalog2Id;

	private String vCatalog2Name;

	private String vCatalog3Id;

	private String vCatalog3Name;

	private String vCatalogId;

	private String vCatalogName;

	public String getAbility() {
		return ability;
	}

	public String getAddTime() {
		return addTime;
	}

	public String getAmount() {
		return amount;
	}

	public String getAppAmount() {
		return appAmount;
	}

	/**
	 * Parses appAmount to a double. With a slash it keeps only the text before the first slash, so
	 * "120/hour" gives 120.0; without one the whole string is parsed, so "35.5" gives 35.5. Any
	 * failure is swallowed and the result stays 0.0. That covers a null appAmount, for which
	 * Double.parseDouble throws NullPointerException, and a leading slash such as "/hour", which
	 * leaves an empty first part.
	 */
	public double getAppAmountWithoutDesc() {
		// The long literal widens to 0.0, the value returned whenever parsing fails.
		double temp = 0L;
		// The null check keeps contains from throwing; a null appAmount falls into the else branch
		// instead.
		if (appAmount != null && appAmount.contains("/")) {
			try {
				// 去掉后面的描述
				temp = Double.parseDouble(appAmount.split("/")[0]);
			} catch (Exception e) {
			}
		} else {
			// An unparsable or null value leaves temp at 0.0 instead of failing the caller.
			try {
				temp = Double.parseDouble(appAmount);
			} catch (Exception e) {
			}
		}
		return temp;
	}

	public String getBrandName() {
		return brandName;
	}

	public String getContent() {
		return content;
	}

	/**
	 * Never returns null: a missing goldstatus reads as "0", so callers can compare the string
	 * without a null check.
	 */
	public String getGoldstatus() {
		return goldstatus == null ? "0" : goldstatus;
	}

	public String getGoodCommentRatio() {
		return goodCommentRatio;
	}

	public String getGrade() {
		return grade;
	}

	public String getImg() {
		return img;
	}

	public String getIsCheck() {
		return isCheck;
	}

	public String getIst5() {
		return ist5;
	}

	public String getMode() {
		return mode;
	}

	public String getSales() {
		return sales;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getState() {
		return state;
	}

	public String getStatus() {
		return status;
	}

	public String getSubject() {
		return subject;
	}

	public String getType() {
		return type;
	}

	public String getUnit() {
		return unit;
	}

	public String getVideourl() {
		return videourl;
	}

	public String getvCatalog2Id() {
		return vCatalog2Id;
	}

	public String getvCatalog2Name() {
		return vCatalog2Name;
	}

	public String getvCatalog3Id() {
		return vCatalog3Id;
	}

	public String getvCatalog3Name() {
		return vCatalog3Name;
	}

	public String getvCatalogId() {
		return vCatalogId;
	}

	public String getvCatalogName() {
		return vCatalogName;
	}

	public void setAbility(String ability) {
		this.ability = ability;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setAppAmount(String appAmount) {
		this.appAmount = appAmount;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setGoldstatus(String goldstatus) {
		this.goldstatus = goldstatus;
	}

	public void setGoodCommentRatio(String goodCommentRatio) {
		this.goodCommentRatio = goodCommentRatio;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setIsCheck(String isCheck) {
		this.isCheck = isCheck;
	}

	public void setIst5(String ist5) {
		this.ist5 = ist5;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setSales(String sales) {
		this.sales = sales;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setVideourl(String videourl) {
		this.videourl = videourl;
	}

	public void setvCatalog2Id(String vCatalog2Id) {
		this.vCatalog2Id = vCatalog2Id;
	}

	public void setvCatalog2Name(String vCatalog2Name) {
		this.vCatalog2Name = vCatalog2Name;
	}

	public void setvCatalog3Id(String vCatalog3Id) {
		this.vCatalog3Id = vCatalog3Id;
	}

	public void setvCatalog3Name(String vCatalog3Name) {
		this.vCatalog3Name = vCatalog3Name;
	}

	public void setvCatalogId(String vCatalogId) {
		this.vCatalogId = vCatalogId;
	}

	public void setvCatalogName(String vCatalogName) {
		this.vCatalogName = vCatalogName;
	}

}
