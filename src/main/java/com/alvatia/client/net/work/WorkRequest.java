/*
 * Request pairing a token with a work_id string. Both stay null until their setters run, and the
 * class adds no other fields to BaseRequest.
 */
package com.alvatia.client.net.work;

import com.alvatia.model.base.BaseRequest;

public class WorkRequest extends BaseRequest {
	/** token */
	private String token;
	/** 作品编号 */
	private String work_id;

	public String getToken() {
		return token;
	}

	public String getWork_id() {
		return work_id;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setWork_id(String work_id) {
		this.work_id = work_id;
	}

}
