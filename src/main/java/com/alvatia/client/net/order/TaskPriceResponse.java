package com.alvatia.client.net.order;

import com.alvatia.model.base.BaseResponse;

/**
 * The price of a task's order; 0 until set.
 */
public class TaskPriceResponse extends BaseResponse {

	double price;

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}
}
