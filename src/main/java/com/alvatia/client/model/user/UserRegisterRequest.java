/*
 * Request bean with eight text fields and plain accessors; it sets no defaults, so every field
 * starts null until a setter runs.
 */
package com.alvatia.client.model.user;

import com.alvatia.client.BaseRequest;

/**
 * A new account, by mobile (with captcha) or by e-mail.
 */
public class UserRegisterRequest extends BaseRequest {
	private String username;
	private String nickname;
	private String pwd;
	/**
	 * The type is free text here; nothing in this class limits its values.
	 */
	private String type;
	private String mobile;
	private String email;
	/**
	 * The vid and captcha fields pair up: the id from CaptchaResponse for the message sent, and
	 * the code typed for it, as in CheckCaptchaRequest.
	 */
	private String vid;
	private String captcha;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getVid() {
		return vid;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}

	public String getCaptcha() {
		return captcha;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}
}
