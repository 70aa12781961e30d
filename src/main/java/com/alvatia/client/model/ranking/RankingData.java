/*
 * Holds a brand name and a num value, both as plain strings with no parsing or checks.
 */
package com.alvatia.client.model.ranking;

public class RankingData {
	private String brandname;
	private String num;

	public String getBrandname() {
		return brandname;
	}

	public String getNum() {
		return num;
	}

	public void setBrandname(String brandname) {
		this.brandname = brandname;
	}

	public void setNum(String num) {
		this.num = num;
	}
}
