/*
 * Asks for task information by task_id, with a token and a field string; the fields are
 * package-private, so classes in this package can read them without the accessors.
 */
package com.alvatia.client.net.order;

import com.alvatia.model.base.BaseRequest;

public class TaskInfoRequest extends BaseRequest{

	String task_id;
	
	String token;
	 
	String field;

	public String getField() {
		return field;
	}
	
	public String getTask_id() {
		return task_id;
	}

	public String getToken() {
		return token;
	}
	
	public void setField(String field) {
		this.field = field;
	}
	
	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}

	public void setToken(String token) {
		this.token = token;
	}
	
	
}
