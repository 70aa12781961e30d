/*
 * Same shape as the agreement payment request minus the work id: token, task id, code, key, a
 * double amount and dk, with getDk and setDk overriding BaseRequest so the value lives in this
 * class's field.
 */
package com.alvatia.client.net.pay;

import com.alvatia.model.base.BaseRequest;

/**
 * 
 * @category 完成虚拟服务支付参数
 */
public class CompletePlayServiceRequest extends BaseRequest {

	private String token;
	
	private String taskId;
	
	private String code;
	
	private String key;
	
	/**
	 * Defaults to 0.0; being a double, a decimal amount such as 0.1 is held only approximately.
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
}
