/*
 * Wraps the list of Virtual items for the virtual-service query; data is package-private and null
 * until setData is called or the field is filled directly.
 */
package com.alvatia.client.net.order;

import com.alvatia.bundle_basic.order.model.Virtual;
import com.alvatia.model.base.BaseResponse;

import java.util.List;

/**
 * 获取虚拟服务response
 *
 */
public class VirtualResponse extends BaseResponse{

	List<Virtual> data; 

	public List<Virtual> getData() {
		return data;
	}

	public void setData(List<Virtual> data) {
		this.data = data;
	} 
	
	
}
