/*
 * Serializable base response carrying one OrderPackageProcessInfo as its payload, read and written
 * only through getData and setData.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_order.model.bean.OrderPackageProcessInfo;

import java.io.Serializable;

public class OrderPackageProcessResponse extends JavaBaseResponse implements Serializable {
	
	/**
	 * Fixed value, so the serialized form stays stable; changing it makes earlier serialized
	 * copies fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 7327019276490114176L;

	private OrderPackageProcessInfo data;

	public OrderPackageProcessInfo getData() {
		return data;
	}

	public void setData(OrderPackageProcessInfo data) {
		this.data = data;
	} 

}
