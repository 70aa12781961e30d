package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseRequest;

/**
 * Checks a captcha code against the id of the message that carried it.
 */
public class CheckCaptchaRequest extends BaseRequest {
	private String mobile;
	private String captcha;
	private String vid;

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
