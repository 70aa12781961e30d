/*
 * Request payload holding four string fields (captcha, seed, stockId and tokenKey) with plain
 * getters and setters, on top of whatever BaseRequest supplies.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.BaseRequest;

public class Free88EventRequest extends BaseRequest {
	private String captcha;
	private String seed;
	private String stockId;
	private String tokenKey;

	public String getCaptcha() {
		return captcha;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}

	public String getSeed() {
		return seed;
	}

	public void setSeed(String seed) {
		this.seed = seed;
	}

	public String getStockId() {
		return stockId;
	}

	public void setStockId(String stockId) {
		this.stockId = stockId;
	}

	public String getTokenKey() {
		return tokenKey;
	}

	public void setTokenKey(String tokenKey) {
		this.tokenKey = tokenKey;
	}
}
