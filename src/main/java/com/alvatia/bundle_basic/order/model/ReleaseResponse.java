/*
 * Task-posting response that adds a generated task id and an order id, both strings, to what
 * BaseResponse carries.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.model.base.BaseResponse;

/**
 * 发布任务
 */

public class ReleaseResponse extends BaseResponse {
	/**
	 * 生成的task_id
	 */

	String task_id;
	/**
	 * 订单id
	 */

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
