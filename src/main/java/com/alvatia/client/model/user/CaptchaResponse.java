package com.alvatia.client.model.user;

import com.alvatia.model.base.BaseResponse;

/**
 * The id of the captcha just sent, checked later together with the code.
 */
public class CaptchaResponse extends BaseResponse {
	private String vid;

	public String getVid() {
		return vid;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}
}
