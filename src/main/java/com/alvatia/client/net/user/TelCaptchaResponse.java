package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseResponse;

/**
 * Whether the captcha was sent: status 1 means sent.
 */
public class TelCaptchaResponse extends BaseResponse {
	private int status;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
