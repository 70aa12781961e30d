package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseRequest;

/**
 * Asks for the category list; field names the parts wanted ("pub,service").
 */
public class CatagoryRequest extends BaseRequest {
	private String field;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}
}
