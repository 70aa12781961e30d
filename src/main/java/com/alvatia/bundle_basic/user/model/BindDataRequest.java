/*
 * Request carrying third-party account binding data: a type, an access token, an openid, an OAuth
 * token, an account name and three image URLs. All are plain strings, and nothing here checks that
 * any of them is set.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.model.base.BaseRequest;

public class BindDataRequest extends BaseRequest {
	/**
	 * Free string; no allowed set of values is defined in this class.
	 */
	String type;
	/**
	 * Stored independently of oauth_token; the two fields are never linked here.
	 */
	String access_token;
	String openid;
	String oauth_token;
	String account;
	String mainurl;
	String tinyurl;
	String headurl;
	
	public String getAccess_token() {
		return access_token;
	}
	public String getAccount() {
		return account;
	}
	public String getHeadurl() {
		return headurl;
	}
	public String getMainurl() {
		return mainurl;
	}
	public String getOauth_token() {
		return oauth_token;
	}
	public String getOpenid() {
		return openid;
	}
	public String getTinyurl() {
		return tinyurl;
	}
	public String getType() {
		return type;
	}
	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public void setHeadurl(String headurl) {
		this.headurl = headurl;
	}
	public void setMainurl(String mainurl) {
		this.mainurl = mainurl;
	}
	public void setOauth_token(String oauth_token) {
		this.oauth_token = oauth_token;
	}
	public void setOpenid(String openid) {
		this.openid = openid;
	}
	public void setTinyurl(String tinyurl) {
		this.tinyurl = tinyurl;
	}
	public void setType(String type) {
		this.type = type;
	}
	
}
