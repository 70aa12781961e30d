/*
 * Result of publishing a demand: three lists of provider ids for the current, previous and next
 * period, plus the task id and batch id. All fields stay null until their setters run.
 */
package com.alvatia.client.net.category;

import com.alvatia.model.base.BaseResponse;

import java.util.List;

/**
 * 需求发布
 */
public class DemandSummitResponse extends BaseResponse{
	
	
	/**
	 * 本期服务商id
	 */
	private List<String> categoryGuideid1;
	
	/**
	 * 上期服务商id
	 */
	private List<String> categoryGuideid2;
	
	/**
	 * 下期服务商id
	 */
	private List<String> categoryGuideid3;
	
	/**
	 * 任务id
	 */
	private String taskId;
	/**
	 * 批次id
	 */
	private String orderId;

	/**
	 * The suffixes follow the field comments, not time order: 1 is the current period, 2 the
	 * previous and 3 the next.
	 */
	public List<String> getCategoryGuideid1() {
		return categoryGuideid1;
	}

	public List<String> getCategoryGuideid2() {
		return categoryGuideid2;
	}

	public List<String> getCategoryGuideid3() {
		return categoryGuideid3;
	}

	/**
	 * orderId holds the batch id, not an order in the usual sense, per its field comment.
	 */
	public String getOrderId() {
		return orderId;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setCategoryGuideid1(List<String> categoryGuideid1) {
		this.categoryGuideid1 = categoryGuideid1;
	}

	public void setCategoryGuideid2(List<String> categoryGuideid2) {
		this.categoryGuideid2 = categoryGuideid2;
	}

	public void setCategoryGuideid3(List<String> categoryGuideid3) {
		this.categoryGuideid3 = categoryGuideid3;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	

}
