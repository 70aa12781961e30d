/*
 * Holds the orderId and zbjpay strings of a payment order answer; both stay null unless their
 * setters are called.
 */
package com.alvatia.client.net.pay;

import com.alvatia.model.base.BaseResponse;

/**
 * The payment order made for a task.
 */
public class QueryPayOrderResponse extends BaseResponse {
	private String orderId;
	private String zbjpay;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getZbjpay() {
		return zbjpay;
	}

	public void setZbjpay(String zbjpay) {
		this.zbjpay = zbjpay;
	}
}
