/*
 * Carries the registration fields mobile, pwd, captcha, vid, nickname, type, username and
 * oauth_id, each a String with a plain getter and setter. Every field is null until set, and
 * nothing here checks a value or ties one field to another.
 */
package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseRequest;

/**
 * A new account by mobile and captcha, optionally bound to an outside sign-in.
 */
public class UserRegisterRequest extends BaseRequest {
	private String mobile;
	/**
	 * pwd is stored exactly as given; this class does no hashing or encoding.
	 */
	private String pwd;
	private String captcha;
	private String vid;
	private String nickname;
	private String type;
	private String username;
	/**
	 * Stays null unless an outside sign-in is to be bound to the new account.
	 */
	private String oauth_id;

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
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

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getOauth_id() {
		return oauth_id;
	}

	public void setOauth_id(String oauth_id) {
		this.oauth_id = oauth_id;
	}
}
