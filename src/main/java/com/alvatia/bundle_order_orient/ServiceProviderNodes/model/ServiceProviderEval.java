/*
 * Holds the service provider's review of the buyer, which ConverterModel parses with fastjson from
 * a to_buyer JSON string. The snake_case names of the getters and setters let those JSON keys map
 * onto the fields. The two ratings are ints.
 */
package com.alvatia.bundle_order_orient.ServiceProviderNodes.model;

public class ServiceProviderEval {
	// 人性化时间
	private String to_buyer_timestr;
	// 评价内容
	private String to_buyer_ev;
	// 配合度
	private int cooperation;
	// 时效性
	private int timeliness;

	private String comment;

	public String getTo_buyer_ev() {
		return to_buyer_ev;
	}

	public void setTo_buyer_ev(String to_buyer_ev) {
		this.to_buyer_ev = to_buyer_ev;
	}

	public String getTo_buyer_timestr() {
		return to_buyer_timestr;
	}

	public void setTo_buyer_timestr(String to_buyer_timestr) {
		this.to_buyer_timestr = to_buyer_timestr;
	}

	public int getCooperation() {
		return cooperation;
	}

	public void setCooperation(int cooperation) {
		this.cooperation = cooperation;
	}

	public int getTimeliness() {
		return timeliness;
	}

	public void setTimeliness(int timeliness) {
		this.timeliness = timeliness;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

}
