/*
 * Same shape as CaptchaBindResponse, except that the payload type is VidData instead of
 * CaptchData.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * 账户-注册
 */
public class CaptchaDepostResponse extends JavaBaseResponse {

	private VidData data;

	public VidData getData() {
		return data;
	}

	public void setData(VidData data) {
		this.data = data;
	}

}
