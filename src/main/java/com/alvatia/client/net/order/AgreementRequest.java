/*
 * Carries a user id, an agreement id and a token as plain strings; the setters store values
 * unchecked, so any field left unset reads back as null.
 */
package com.alvatia.client.net.order;

import com.alvatia.model.base.BaseRequest;

/**
 * 
 * @category 协议
 */
public class AgreementRequest extends BaseRequest{
	private String userId;
	private String agreementId;
	private String token;
	
	public String getAgreementId() {
		return agreementId;
	}
	public String getToken() {
		return token;
	}
	public String getUserId() {
		return userId;
	}
	
	public void setAgreementId(String agreementId) {
		this.agreementId = agreementId;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
}
