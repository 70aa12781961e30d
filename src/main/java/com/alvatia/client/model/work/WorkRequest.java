package com.alvatia.client.model.work;

import com.alvatia.client.BaseRequest;

/**
 * 根据WorkId 获取作品详情 Request
 */
public class WorkRequest extends BaseRequest
{
	/**
	 * 作品Id
	 */
	private String work_id;
	/**
	 * token
	 */
	private String token;
	
	/**
	 * 获取作品Id
	 */
	public String getWork_id() {
		// Both fields are null until set; nothing here checks that work_id or token is present.
		return work_id;
	}
	/**
	 * 获取Token 
	 */
	public String getToken() {
		return token;
	}

	
	/**
	 * 赋值  作品Id
	 */
	public void setWork_id(String work_id) {
		this.work_id = work_id;
	}
	/**
	 * 赋值  Token
	 */
	public void setToken(String token) {
		this.token = token;
	}
	
}
