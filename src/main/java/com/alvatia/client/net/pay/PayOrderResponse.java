/*
 * Returns an order_id and a zbjpay string from an order payment call, both plain strings that stay
 * null until set.
 */
package com.alvatia.client.net.pay;

import com.alvatia.model.base.BaseResponse;

public class PayOrderResponse extends BaseResponse{

	private String order_id;
 
	private String zbjpay;

	public String getOrder_id() {
		return order_id;
	}

	public String getZbjpay() {
		return zbjpay;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public void setZbjpay(String zbjpay) {
		this.zbjpay = zbjpay;
	}
	
	
}
