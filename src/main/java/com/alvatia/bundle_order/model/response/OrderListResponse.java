/*
 * Base response whose private data field holds the JavaOrder list; it stays null until setData
 * assigns a list.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_order.model.bean.JavaOrder;

import java.util.List;

public class OrderListResponse extends JavaBaseResponse {
	
	private List<JavaOrder> data;

	public List<JavaOrder> getData() {
		return data;
	}

	public void setData(List<JavaOrder> data) {
		this.data = data;
	}

 
	
}
