/*
 * Carries the values for a push request: a token, a category id, province, city, state and hosted
 * amount, all as strings stored as given.
 */
package com.alvatia.client.model.push;

import com.alvatia.client.BaseRequest;

public class PushRequest extends BaseRequest {

	private String token;
	/**
	 * Each field stays null until its setter runs, and no setter checks its input.
	 */
	private String category1id;
	private String province;
	private String city;
	private String state;
	private String hosted_amount; 
	
	public String getCategory1id() {
		return category1id;
	}
	public String getCity() {
		return city;
	}
	public String getHosted_amount() {
		return hosted_amount;
	}
	public String getProvince() {
		return province;
	}
	public String getState() {
		return state;
	}
	public String getToken() {
		return token;
	}
	public void setCategory1id(String category1id) {
		this.category1id = category1id;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setHosted_amount(String hosted_amount) {
		this.hosted_amount = hosted_amount;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public void setState(String state) {
		this.state = state;
	}
	public void setToken(String token) {
		this.token = token;
	}
	
}
