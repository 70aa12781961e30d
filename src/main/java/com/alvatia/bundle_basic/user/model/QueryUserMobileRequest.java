/*
 * Request that carries a user id and a field name through plain accessors, on top of whatever
 * BaseRequest supplies.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class QueryUserMobileRequest extends BaseRequest {

	private String field;
	private String user_id;
	public String getField() {
		return field;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setField(String field) {
		this.field = field;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

    
}
