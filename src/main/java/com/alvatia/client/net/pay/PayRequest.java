/*
 * Parameters for an online-banking payment post: order id, amounts, vid, captcha, task id, payment
 * type and token, all stored as given.
 */
package com.alvatia.client.net.pay;

import com.alvatia.model.base.BaseRequest;

/**
 * 网银支付post 参数
 */
public class PayRequest extends BaseRequest{

	/**
	 * Five string fields share this declaration; each has its own accessor pair below.
	 */
	private String order_id,
	amount_pay,
	vid,
	captcha,
	task_id; 
	
	/**
	 * Unlike PayOrderRequest, no initial value is given, so paytype is 0 until setPaytype is
	 * called.
	 */
	private int paytype;
	
	private String token;
	
	/**
	 * amount and amount_pay are separate strings; neither is derived from or checked against the
	 * other.
	 */
	private String amount;

	public String getAmount() {
		return amount;
	}
	
	public String getAmount_pay() {
		return amount_pay;
	}

	public String getCaptcha() {
		return captcha;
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

	public String getVid() {
		return vid;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}
	
	public void setAmount_pay(String amount_pay) {
		this.amount_pay = amount_pay;
	}
	
	public void setCaptcha(String captcha) {
		this.captcha = captcha;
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
	
	public void setVid(String vid) {
		this.vid = vid;
	}
	
	
	
}
