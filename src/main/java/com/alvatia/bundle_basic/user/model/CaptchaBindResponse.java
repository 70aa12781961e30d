/*
 * Response whose only own field is a CaptchData payload, reached through a plain getter and
 * setter.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * 账户-注册
 */
public class CaptchaBindResponse extends JavaBaseResponse {

	private CaptchData data;

	public CaptchData getData() {
		return data;
	}

	public void setData(CaptchData data) {
		this.data = data;
	}

}
