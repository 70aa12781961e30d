/*
 * Extends BaseResponse with the task id and order id of a release, both package-private strings.
 */
package com.alvatia.client.model.release;

import com.alvatia.model.base.BaseResponse;

public class ReleaseResponse extends BaseResponse {
	String task_id;
	String order_id;
	public String getOrder_id() {
		return order_id;
	}
	public String getTask_id() {
		return task_id;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}
	
	
}
