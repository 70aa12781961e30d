package com.alvatia.client.model.user;

import com.alvatia.client.BaseRequest;

/**
 * Binds a mobile number to the signed-in user with the captcha sent to it.
 */
public class CertMobileRequest extends BaseRequest {
	private String token;
	private String mobile;
	private String captcha;
	private String vid;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getCaptcha() {
		return captcha;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}

	public String getVid() {
		return vid;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}
}
