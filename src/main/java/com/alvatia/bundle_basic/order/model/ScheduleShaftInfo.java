/*
 * Response object that adds a task's schedule state to BaseResponse: taskId and serviceId, an
 * amount string, the current node with its description and index, a list of ScheduleItemInfo
 * entries and a list of CurrentBtnItem entries, plus several int and boolean values. Nothing here
 * is computed. Each accessor returns or stores its field directly, so the two lists are shared
 * with whoever set them.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.model.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ScheduleShaftInfo extends BaseResponse implements Serializable {
	/**
	 * Pinned serialization version. Java serialization compares it with the value stored in a
	 * stream and refuses to read the stream if they differ.
	 */
	private static final long serialVersionUID = 1L;
	private String amount;
	/**
	 * Null until setCurrentBtn runs, since nothing here puts an empty list in its place.
	 */
	private List<CurrentBtnItem> currentBtn;
	private String currentNode;
	private String currentNodeDesc;
	/**
	 * A plain int that no check here ties to list, so it can fall outside that list's index range.
	 */
	private int currentNodeIndex;
	private int evaluateType;
	private int extNum;
	private String faceUrl;
	/**
	 * An int kept apart from the overTime string, and the class keeps no link between the two.
	 */
	private int isOverTime;
	private List<ScheduleItemInfo> list;
	private String overTime;
	private boolean pay;
	private String serviceId;
	private String taskId;
	private int works_limit;

	public String getAmount() {
		return this.amount;
	}

	public List<CurrentBtnItem> getCurrentBtn() {
		return this.currentBtn;
	}

	public String getCurrentNode() {
		return this.currentNode;
	}

	public String getCurrentNodeDesc() {
		return this.currentNodeDesc;
	}

	public int getCurrentNodeIndex() {
		return this.currentNodeIndex;
	}

	public int getEvaluateType() {
		return this.evaluateType;
	}

	public int getExtNum() {
		return this.extNum;
	}

	public String getFaceUrl() {
		return this.faceUrl;
	}

	public int getIsOverTime() {
		return this.isOverTime;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes show through this object.
	 */
	public List<ScheduleItemInfo> getList() {
		return this.list;
	}

	public String getOverTime() {
		return this.overTime;
	}

	public String getServiceId() {
		return this.serviceId;
	}

	public String getTaskId() {
		return this.taskId;
	}

	public int getWorks_limit() {
		return this.works_limit;
	}

	public boolean isPay() {
		return this.pay;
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

	public void setEvaluateType(int evaluateType) {
		this.evaluateType = evaluateType;
	}

	public void setExtNum(int extNum) {
		this.extNum = extNum;
	}

	public void setFaceUrl(String faceUrl) {
		this.faceUrl = faceUrl;
	}

	public void setIsOverTime(int isOverTime) {
		this.isOverTime = isOverTime;
	}

	public void setList(List<ScheduleItemInfo> list) {
		this.list = list;
	}

	public void setOverTime(String overTime) {
		this.overTime = overTime;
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
