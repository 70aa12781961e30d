/*
 * Response with a UserBalance payload plus two values read alongside it: certifyStatus as text and
 * isNewUser as a number.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.client.model.user.UserBalance;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * 得到用户信息
 */
public class GetUserBalanceResponse extends JavaBaseResponse {

	private UserBalance data;
	
	private String certifyStatus;
	
	/**
	 * Stored as an int, not a boolean, so it defaults to 0 and any integer that is set is kept
	 * unchanged.
	 */
	private int isNewUser;

	public UserBalance getData() {
		return data;
	}

	public void setData(UserBalance data) {
		this.data = data;
	}

	public String getCertifyStatus() {
		return certifyStatus;
	}

	public void setCertifyStatus(String certifyStatus) {
		this.certifyStatus = certifyStatus;
	}

	public int getIsNewUser() {
		return isNewUser;
	}

	public void setIsNewUser(int isNewUser) {
		this.isNewUser = isNewUser;
	}

}
