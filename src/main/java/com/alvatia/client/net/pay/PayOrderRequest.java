/*
 * Holds an order payment's order id, amounts, payment type, task id and token, with both amounts
 * kept as strings rather than numbers.
 */
package com.alvatia.client.net.pay;

import com.alvatia.model.base.BaseRequest;

public class PayOrderRequest extends BaseRequest{

	private String order_id; 
	
	private String amount_pay;
	
	/**
	 * Starts at 1 rather than Java's default 0, so a request built without setPaytype still
	 * reports 1 from getPaytype.
	 */
	private int paytype = 1;
	
	/**
	 * Three string fields in one declaration, each with its own getter and setter like the others.
	 */
	private String amount,task_id,token;

	public String getAmount() {
		return amount;
	}
	
	public String getAmount_pay() {
		return amount_pay;
	}

	public String getOrder_id() {
		return order_id;
	}

	public int getPaytype() {
		return paytype;
	}
	
	public String getTask_id() {
		return task_id;
	}
	
	public String getToken() {
		return token;
	}
	
	public void setAmount(String amount) {
		this.amount = amount;
	}
	
	public void setAmount_pay(String amount_pay) {
		this.amount_pay = amount_pay;
	}
	
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	
	public void setPaytype(int paytype) {
		this.paytype = paytype;
	}
	
	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}
	
	public void setToken(String token) {
		this.token = token;
	}
	
	
	
}
