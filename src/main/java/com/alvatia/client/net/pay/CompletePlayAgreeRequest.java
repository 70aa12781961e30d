/*
 * Collects the values for completing an agreement payment: token, task id, work id, code, key, an
 * amount as a double, and dk. getDk and setDk override methods declared in BaseRequest, so code
 * holding a BaseRequest reaches this class's own dk field.
 */
package com.alvatia.client.net.pay;

import com.alvatia.model.base.BaseRequest;

/** 
 * @category 完成协议支付参数
 */
public class CompletePlayAgreeRequest extends BaseRequest {

	private String token;
	
	private String taskId;
	
	private String workId;
	
	private String code;
	
	private String key;
	
	/**
	 * A double defaulting to 0.0 when unset, so a missing amount cannot be told apart from zero.
	 */
	private double amount;
	
	private String dk;

	public double getAmount() {
		return amount;
	}

	public String getCode() {
		return code;
	}
	
	@Override
	public String getDk() {
		return dk;
	}
	
	public String getKey() {
		return key;
	}
	
	public String getTaskId() {
		return taskId;
	}
	
	public String getToken() {
		return token;
	}
	
	public String getWorkId() {
		return workId;
	}
	
	public void setAmount(double amount) {
		this.amount = amount;
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	
	@Override
	public void setDk(String dk) {
		this.dk = dk;
	}
	
	public void setKey(String key) {
		this.key = key;
	}
	
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	
	public void setToken(String token) {
		this.token = token;
	}
	
	public void setWorkId(String workId) {
		this.workId = workId;
	}
	
	
}
