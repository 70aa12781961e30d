/*
 * Holds four marketing strings for an order detail, namely a jump URL, activity type, marketing
 * text and refund title, plus a toString for logging; unlike most beans here it does not implement
 * Serializable.
 */
package com.alvatia.bundle_order.model.bean;

public class OrderDetailMarketModel{

	private String jumpUrl;//活动跳转URL
	private String activityType;//活动类型
	private String activityDesc;//营销文案
	private String refundTitle;

	public String getActivityDesc() {
		return activityDesc;
	}

	public void setActivityDesc(String activityDesc) {
		this.activityDesc = activityDesc;
	}

	public String getActivityType() {
		return activityType;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

	public String getRefundTitle() {
		return refundTitle;
	}

	public void setRefundTitle(String refundTitle) {
		this.refundTitle = refundTitle;
	}

	/**
	 * Lists the fields in a different order from their declaration and prints a null field as the
	 * word null inside quotes, for example jumpUrl='null'.
	 */
	@Override
	public String toString() {
		return "OrderDetailMarketModel{" +
				"activityDesc='" + activityDesc + '\'' +
				", activityType='" + activityType + '\'' +
				", jumpUrl='" + jumpUrl + '\'' +
				", refundTitle='" + refundTitle + '\'' +
				'}';
	}
}
