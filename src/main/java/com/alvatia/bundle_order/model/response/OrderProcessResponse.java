/*
 * Serializable base response carrying one OrderProcessInfo as its payload, read and written only
 * through getData and setData.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_order.model.bean.OrderProcessInfo;

import java.io.Serializable;

public class OrderProcessResponse extends JavaBaseResponse implements Serializable {
	
	/**
	 * Kept fixed; a different value makes previously serialized instances fail to load with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 7327019276490114176L;

	private OrderProcessInfo data;

	public OrderProcessInfo getData() {
		return data;
	}

	public void setData(OrderProcessInfo data) {
		this.data = data;
	} 

}
