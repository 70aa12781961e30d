/*
 * Carries a task id, a work id and a token as plain strings on top of BaseRequest; each setter
 * stores its value with no checks, so any field left unset stays null when the request is used.
 */
package com.alvatia.client.model.work;

import com.alvatia.client.BaseRequest;

/**
 * 作品中标 Request
 * 
 */
public class WorkZBRequest extends BaseRequest {
	/**
	 * 任务ID
	 */
	private String task_id;
	/**
	 * 作品ID
	 */
	private String work_id;
	/**
	 * Token
	 */
	private String token;
	
	/**
	 * 返回任务ID
	 */
	public String getTask_id() {
		return task_id;
	}
	/**
	 * 返回作品ID
	 */
	public String getWork_id() {
		return work_id;
	}
	/**
	 * 返回Token 
	 */
	public String getToken() {
		return token;
	}
	/**
	 * 赋值 任务ID
	 */
	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}
	/**
	 * 赋值 作品ID
	 */
	public void setWork_id(String work_id) {
		this.work_id = work_id;
	}
	/**
	 * 赋值 Token
	 */
	public void setToken(String token) {
		this.token = token;
	}
}
