/*
 * Request bean for the tina client that queries a task's pay order at path order/queryPayOrder,
 * keyed only by a task id.
 */
package com.alvatia.bundle_order.model.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "order/queryPayOrder")
public class PayRequest extends ZbjTinaBasePreRequest {

	private String taskId;
	
	/**
	 * This is the only constructor and there is no setter, so the task id is fixed once the object
	 * is built.
	 */
	public PayRequest(String taskId) {
		this.taskId = taskId;
	}
	
	public String getTaskId() {
		return taskId;
	}
	
}
