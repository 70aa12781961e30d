package com.alvatia.client.net.order;

import com.alvatia.model.base.BaseRequest;

/**
 * Asks for the price of a task's order (the older order-confirm screen's amount, taken from the
 * task it hires for).
 */
public class TaskPriceRequest extends BaseRequest {

	String task_id;

	public String getTask_id() {
		return task_id;
	}

	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}
}
