/*
 * Extends the shared response type with the progress view of one project: header data, the current
 * node, the step list, the buttons for the current node, payment state and evaluation right. Its
 * methods only store and return values; any link between currentNodeIndex and the index or current
 * flag of list items is kept by whoever fills the object.
 */
package com.alvatia.client.model.order;
import com.alvatia.bundle_basic.order.model.CurrentBtnItem;

import com.alvatia.model.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ScheduleShaftInfo extends BaseResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 威客头像图片地址
	 */
	private String faceUrl;

	/**
	 * 威客 userId
	 */
	private String serviceId;

	/**
	 * 项目编号
	 */
	private String taskId;

	/**
	 * 金额
	 */
	private String amount;

	/**
	 * 当前状态名称
	 */
	private String currentNode;

	/**
	 * 当前节点描述
	 */
	private String currentNodeDesc;

	/**
	 * 当前状态标签
	 */
	private int currentNodeIndex;

	/**
	 * 服务商最大分配员工数
	 */
	private int works_limit;
	// 节点描述信息
	private List<ScheduleItemInfo> list;
	// 当前节点需要展示的按钮
	private List<CurrentBtnItem> currentBtn;
	// 是否支付金额 true=已经支付 false=还未支付
	private boolean pay;
	// evaluateType 0服务商，1雇主，2没有评价权利
	private int evaluateType;

	public String getAmount() {
		return amount;
	}

	public List<CurrentBtnItem> getCurrentBtn() {
		return currentBtn;
	}

	public String getCurrentNode() {
		return currentNode;
	}

	public String getCurrentNodeDesc() {
		return currentNodeDesc;
	}

	public int getCurrentNodeIndex() {
		return currentNodeIndex;
	}

	public int getEvaluateType() {
		return evaluateType;
	}

	public String getFaceUrl() {
		return faceUrl;
	}

	/**
	 * Returns the stored reference, null until setList, so changes made through it alter this
	 * object's list.
	 */
	public List<ScheduleItemInfo> getList() {
		return list;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getTaskId() {
		return taskId;
	}

	public int getWorks_limit() {
		return works_limit;
	}

	/**
	 * pay is false until set, so an unset response reads as not paid.
	 */
	public boolean isPay() {
		return pay;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCurrentBtn(List<CurrentBtnItem> currentBtn) {
		this.currentBtn = currentBtn;
	}

	public void setCurrentNode(String currentNode) {
		this.currentNode = currentNode;
	}

	public void setCurrentNodeDesc(String currentNodeDesc) {
		this.currentNodeDesc = currentNodeDesc;
	}

	public void setCurrentNodeIndex(int currentNodeIndex) {
		this.currentNodeIndex = currentNodeIndex;
	}

	/**
	 * Any int is stored; values outside 0 to 2 are not rejected.
	 */
	public void setEvaluateType(int evaluateType) {
		this.evaluateType = evaluateType;
	}

	public void setFaceUrl(String faceUrl) {
		this.faceUrl = faceUrl;
	}

	public void setList(List<ScheduleItemInfo> list) {
		this.list = list;
	}

	public void setPay(boolean pay) {
		this.pay = pay;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setWorks_limit(int works_limit) {
		this.works_limit = works_limit;
	}

}
